/*
 * Resumption frame for a flow being collected: on resume it stores the result, sets the sign bit
 * of label and calls collect on owner again, passing itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
public final class SharedFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public SharedFlowCollectContinuation(Flow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.collect(null, this);
    }
}
