package unnamed;


import kotlin.coroutines.Continuation;
public final class SharedFlowEmitContinuation extends Continuation2 {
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
        // Setting the sign bit marks this continuation as resumed before control returns to emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
