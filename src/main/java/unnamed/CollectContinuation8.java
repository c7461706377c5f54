package unnamed;


import kotlin.coroutines.Continuation;
public final class CollectContinuation8 extends Continuation2 {
    public final FlowCollectWrapper flow;
    public Object result;

    public int label;

    public CollectContinuation8(FlowCollectWrapper flowCollectWrapper, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
