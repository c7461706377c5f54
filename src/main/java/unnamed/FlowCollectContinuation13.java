/*
 * Resumption object for a suspending collect on a ThemeFlowMapper: resuming saves the result, sets
 * the sign bit of label and re-enters collect with a null collector and this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowCollectContinuation13 extends ContinuationImpl {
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
