package unnamed;


import kotlin.coroutines.Continuation;
public final class DataCollectContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final CollectableFlow flow;

    public DataCollectContinuation(CollectableFlow collectableFlow, Continuation continuation) {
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
