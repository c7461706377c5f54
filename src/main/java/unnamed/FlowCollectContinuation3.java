/*
 * Continuation that resumes a suspended collect on the held CombinedFlow: invokeSuspend stores the
 * result, sets the sign bit of label and re-enters collect with a null collector and itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CombinedFlow flow;

    public FlowCollectContinuation3(CombinedFlow combinedFlow, Continuation continuation) {
        super(continuation);
        this.flow = combinedFlow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
