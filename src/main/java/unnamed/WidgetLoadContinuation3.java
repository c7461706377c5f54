/*
 * Suspension frame for HomeSourceUsageRepository.collectUsage. The holder and iterator fields keep
 * values across suspension, and on resume it calls collectUsage again with this frame.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.HomeSourceUsageRepository;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetLoadContinuation3 extends ContinuationImpl {
    public DragHolder holder;
    public Iterator iterator;
    public Object result;
    public int label;
    public final HomeSourceUsageRepository repository;

    public WidgetLoadContinuation3(HomeSourceUsageRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, the set sign bit marks the frame as resuming, so
        // collectUsage carries on from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.collectUsage(null, this);
    }
}
