/*
 * Resumes the collector's suspending emit call: invokeSuspend stores the result, flags the label
 * and calls emit again with this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallContinuation2 extends ContinuationImpl {

    public PendingEntry value;

    public Object result;

    public JsWidgetEngine engine;
    public int label;
    public final StateUpdateCollector2 collector;

    public SuspendCallContinuation2(StateUpdateCollector2 stateUpdateCollector2, Continuation continuation2) {
        super(continuation2);
        this.collector = stateUpdateCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit it is resuming rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
