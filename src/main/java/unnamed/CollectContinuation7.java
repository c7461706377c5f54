/*
 * Continuation that stores the resume value and re-enters emit on the held FlowCollector with
 * itself, passing null as the value, so the collector works from this state.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class CollectContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public CollectContinuation7(FlowCollector preferenceMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = preferenceMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
