package unnamed;


import kotlin.coroutines.Continuation;
public final class SharedFlowCollectContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final CollectableFlow owner;

    public SharedFlowCollectContinuation(CollectableFlow owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; collect reads result and label to continue where it
        // suspended.
        this.label |= 0x80000000;
        return owner.collect(null, this);
    }
}
