/*
 * Holds the suspended state of an emit on a FlowCollector. On resumption it keeps the incoming
 * result, sets the sign bit of label while preserving its other bits, and calls emit again with a
 * null value and itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class FlowEmitContinuation2 extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public FlowEmitContinuation2(FlowCollector preferenceMappingCollector, SuspendContinuation continuation) {
        super(continuation);
        this.flow = preferenceMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
