package unnamed;


import kotlin.coroutines.Continuation;
public final class LoadContinuation2 extends Continuation2 {
    public boolean spilledFlag;
    public int spilledInt;
    public Object result;
    public int label;
    public final SessionRefresher refresher;

    public LoadContinuation2(SessionRefresher sessionRefresher, Continuation continuation) {
        super(continuation);
        this.refresher = sessionRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.refresher.refresh(false, this);
    }
}
