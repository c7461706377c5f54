/*
 * Resumes PreferenceEmitter.emit after a suspension: invokeSuspend saves the result, sets the sign
 * bit of stateBits, and re-enters emit with null and this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation7 extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final PreferenceEmitter owner;

    public EmitContinuation7(PreferenceEmitter preferenceEmitter, Continuation continuation) {
        super(continuation);
        this.owner = preferenceEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
