/*
 * Holds the suspended state of an emit on a PreferenceEmitter. On resumption it stores the result,
 * sets label's sign bit while keeping its other bits, and calls emit again with a null value and
 * itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public final PreferenceEmitter flow;
    public Object result;
    public int label;

    public SharedFlowEmitContinuation(PreferenceEmitter emitter, Continuation continuation) {
        super(continuation);
        this.flow = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
