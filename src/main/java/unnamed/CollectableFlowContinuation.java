/*
 * Continuation for a suspended CollectableFlow.collect call. On resumption it stores the result,
 * sets the sign bit of resultFlags, and calls collect again with a null first argument and itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectableFlowContinuation extends ContinuationImpl {
    public final CollectableFlow flow;
    public Object result;
    public int resultFlags;

    public CollectableFlowContinuation(CollectableFlow collectableFlow, Continuation continuation) {
        super(continuation);
        this.flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
