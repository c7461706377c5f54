/*
 * Continuation for suspending collection of the stored flow. On resume it keeps the result, sets
 * the sign bit of state to mark re-entry, and calls collect again with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
public final class FlowCollectContinuation6 extends ContinuationImpl {
    public Object result;
    public final Flow flow;
    public int state;

    public FlowCollectContinuation6(Flow flow2, Continuation continuation) {
        super(continuation);
        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
