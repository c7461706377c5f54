/*
 * Coroutine state for a suspending loadUsage call on HomeSourceUsageRepository: when resumed, it
 * stores the incoming result and calls loadUsage again with itself as the continuation.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.HomeSourceUsageRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetContinuation extends ContinuationImpl {
    public Object result2;

    public int labelState;

    public String tag;

    public final HomeSourceUsageRepository widget;

    public WidgetContinuation(HomeSourceUsageRepository homeSourceUsageRepository, Continuation continuation2) {
        super(continuation2);
        this.widget = homeSourceUsageRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object object) {
        this.result2 = object;
        // Sets the sign bit while keeping the low bits; for example, label 1 becomes 0x80000001.
        this.labelState |= Integer.MIN_VALUE;
        return this.widget.loadUsage(null, this);
    }
}
