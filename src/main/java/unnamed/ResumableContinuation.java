/*
 * Keeps the resume state of a suspended fetchSources call, namely its last result and label. When
 * resumed, it records the result and calls fetchSources again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WidgetSourceRepository this$0;

    public ResumableContinuation(WidgetSourceRepository widgetSourceRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = widgetSourceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSources(this);
    }
}
