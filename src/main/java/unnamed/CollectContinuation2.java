/*
 * Suspension frame for collecting the held Flow; resuming stores the result, flags label as
 * resumed and calls collect again with this frame.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
public final class CollectContinuation2 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public CollectContinuation2(Flow entryFlow, Continuation continuation) {
        super(continuation);
        this.flow = entryFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
