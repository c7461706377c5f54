/*
 * Continuation frame for PreferenceEmitter.emit. It keeps the resumed result and a label, then
 * calls emit again with itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceEmitter this$0;

    public EmitContinuation10(PreferenceEmitter emitter, Continuation continuation) {
        super(continuation);
        this.this$0 = emitter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the top bit of label lets emit recognise this frame as a resumption and reuse
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
