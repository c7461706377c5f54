/*
 * Continuation frame for a suspended collect call on FlowCollectWrapper: on resumption it stores
 * the result and re-enters collect with itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectSuspendImpl extends ContinuationImpl {
    public final FlowCollectWrapper flow;
    public Object result;
    public int label;

    public CollectSuspendImpl(FlowCollectWrapper flowCollectWrapper, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, so collect continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
