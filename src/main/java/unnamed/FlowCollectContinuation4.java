/*
 * Resumption object for TransformFlow.collect. Resuming stores the result, sets the sign bit of
 * label and calls collect again with a null collector and this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowCollectContinuation4 extends ContinuationImpl {
    public final TransformFlow flow;
    public int label;
    public Object result;

    public FlowCollectContinuation4(TransformFlow transformFlow, Continuation continuation) {
        super(continuation);
        this.flow = transformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
