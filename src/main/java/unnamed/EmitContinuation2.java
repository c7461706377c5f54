/*
 * Suspension state for the collector's emit: on resume it keeps the result and calls emit again
 * with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation2 extends ContinuationImpl {
    public final WidgetPageFlowMapper collector;
    public Object value;
    public int label;

    public EmitContinuation2(WidgetPageFlowMapper widgetPageFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = widgetPageFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit tells emit it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
