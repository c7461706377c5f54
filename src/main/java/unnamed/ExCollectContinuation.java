/*
 * Continuation for a suspended collect call on the owner Flow. invokeSuspend saves the resumed
 * value, sets the sign bit of stateBits, and calls owner.collect again with this object so the
 * call can continue.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
public final class ExCollectContinuation extends ContinuationImpl {
    public final Flow owner;
    public Object result;
    public int stateBits;

    public ExCollectContinuation(Flow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE marks the continuation as resumed. The other bits of
        // stateBits stay as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
