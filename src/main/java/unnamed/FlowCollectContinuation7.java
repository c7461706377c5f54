package unnamed;


import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation7 extends Continuation2 {
    public final EntryFlow flow;
    public Object result;
    public int label;

    public FlowCollectContinuation7(EntryFlow entryFlow, SuspendContinuation continuation) {
        super(continuation);
        this.flow = entryFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed before control returns to
        // collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
