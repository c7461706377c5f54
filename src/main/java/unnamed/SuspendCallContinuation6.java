package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CastRemotePlayer owner;

    public SuspendCallContinuation6(CastRemotePlayer game, Continuation $completion) {
        super($completion);
        this.owner = game;
    }

    @Override  // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // The top bit flags resumption for play. Its result, including the suspension marker,
        // is returned as is.
        this.label |= 0x80000000;
        return this.owner.play(null, this);
    }
}
