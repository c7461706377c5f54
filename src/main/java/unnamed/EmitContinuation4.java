/*
 * Resume frame for a suspended collector.emit call. invokeSuspend stores the resumed result in
 * value, sets the sign bit of label to mark a resume, and calls emit again with this frame so it
 * continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation4 extends ContinuationImpl {
    public Object value;
    public int label;

    public final FlowCollector collector;

    public EmitContinuation4(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
