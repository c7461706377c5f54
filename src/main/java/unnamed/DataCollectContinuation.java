/*
 * Resumption object for a suspending collect on the wrapped flow: when resumed, it stores the
 * delivered result, sets the sign bit of label and calls collect again with a null collector and
 * itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
public final class DataCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public DataCollectContinuation(Flow collectableFlow, Continuation continuation) {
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
