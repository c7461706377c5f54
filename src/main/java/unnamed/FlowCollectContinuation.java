/*
 * Continuation that keeps the resumed result and calls flow.collect again with itself, so collect
 * can resume from the saved label rather than start over.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowCollectContinuation extends ContinuationImpl {
    public final Flow2 flow;
    public Object result;
    public int label;

    public FlowCollectContinuation(Flow2 flow2, Resumable continuation) {
        super(continuation);
        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
