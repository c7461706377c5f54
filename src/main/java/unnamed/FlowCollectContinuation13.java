package unnamed;


import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation13 extends Continuation2 {
    public Object result;
    public int label;
    public final ThemeFlowMapper flow;

    public FlowCollectContinuation13(ThemeFlowMapper themeFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = themeFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
