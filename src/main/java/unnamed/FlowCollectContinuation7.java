/*
 * Holds the suspended state of a Flow collection. On resumption it records the result, sets the
 * sign bit of label and re-enters collect on the same flow with a null collector and itself as the
 * continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
public final class FlowCollectContinuation7 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public FlowCollectContinuation7(Flow entryFlow, Continuation continuation) {
        super(continuation);
        this.flow = entryFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
