/*
 * Holds the resumption state for a suspended call to the stored collector's emit and re-enters
 * that call, passing itself as continuation, when the coroutine resumes.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class FlowEmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowEmitContinuation3(FlowCollector preferenceMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = preferenceMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit ORed into label marks the next emit call as a resumption for the state
        // machine that reads this label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
