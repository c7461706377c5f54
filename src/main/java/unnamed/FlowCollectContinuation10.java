/*
 * Resumption object for a suspended Flow.collect call. invokeSuspend keeps the resumed value, sets
 * bit 31 of stateFlags while leaving the low bits, and calls collect again on the same flow with
 * this continuation and a null collector.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation10 extends ContinuationImpl {
    public Object value;
    public int stateFlags;
    public final Flow flow;

    public FlowCollectContinuation10(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
