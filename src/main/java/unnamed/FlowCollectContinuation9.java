/*
 * Continuation for a suspending call to Flow.collect. When resumed, it stores the result and marks
 * the high bit of resultFlags, then calls collect again, passing itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation9 extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final Flow this$0;

    public FlowCollectContinuation9(Flow collectableFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, leaving any lower flag bits unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
