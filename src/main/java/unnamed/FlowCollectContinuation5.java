/*
 * Continuation for collecting owner: invokeSuspend stores the resumed value in keys, sets the top
 * bit of state and calls owner.collect again with a null collector and itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
public final class FlowCollectContinuation5 extends ContinuationImpl {
    public Object keys;
    public final /* synthetic */ Flow owner;
    public int state;

    public FlowCollectContinuation5(Flow flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.keys = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
