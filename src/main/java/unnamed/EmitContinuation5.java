/*
 * Resume point for PreferenceEmitter.emit: invokeSuspend stores the resumed value, sets the sign
 * bit of label to mark a resume, and re-enters emit with a null value and this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation5 extends ContinuationImpl {
    public int label;

    public Object result;

    public final PreferenceEmitter flow;

    public EmitContinuation5(PreferenceEmitter flow2, Continuation continuation) {
        super(continuation);
        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
