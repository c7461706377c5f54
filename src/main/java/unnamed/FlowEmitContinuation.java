/*
 * Suspension frame for the held PreferenceEmitter's emit; each resume stores the incoming result,
 * sets label's sign bit and re-enters emit with this frame.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowEmitContinuation extends ContinuationImpl {
    public final PreferenceEmitter flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(PreferenceEmitter preferenceEmitter, Continuation continuation) {
        super(continuation);
        this.flow = preferenceEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
