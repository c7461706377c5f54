package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation11 extends gs0 {
    public Object result;

    public int label;

    public final EntryFlow flow;

    public CollectContinuation11(EntryFlow flow, Continuation completion) {
        this.flow = flow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this as a resume of EntryFlow.collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
