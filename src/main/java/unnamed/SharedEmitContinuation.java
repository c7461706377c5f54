/*
 * Continuation for PreferenceEmitter.emit. Resuming records the result, flags the label as
 * resumed, and re-enters emit with a null value so that the saved state drives it.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SharedEmitContinuation extends ContinuationImpl {
    public final PreferenceEmitter emitter;
    public Object result;
    public int label;

    public SharedEmitContinuation(PreferenceEmitter preferenceEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = preferenceEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
