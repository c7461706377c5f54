package unnamed;


import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation14 extends Continuation2 {
    public Object result;
    public int label;
    public final CombinedFlow flow;

    public FlowCollectContinuation14(CombinedFlow flow, Continuation continuation) {
        this.flow = flow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so collect continues from the state saved in label.
        this.label |= 0x80000000;
        return flow.collect(null, this);
    }
}
