package unnamed;


import kotlin.coroutines.Continuation;
public final class CollectContinuation10 extends Continuation2 {
    public final CollectableFlow flow;
    public Object result;
    public int label;

    public CollectContinuation10(CollectableFlow collectableFlow, Continuation continuation) {
        super(continuation);
        this.flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
