/*
 * A suspension frame for SuspendStateOwner.awaitState: when resumed it stores the result and
 * re-enters awaitState(false, this).
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStateContinuation extends ContinuationImpl {
    public boolean completed;
    public CachedEntry cachedValue;
    public Object result;
    public int state;
    public final SuspendStateOwner owner;

    public SuspendStateContinuation(SuspendStateOwner suspendStateOwner, Continuation continuation2) {
        super(continuation2);
        this.owner = suspendStateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells awaitState that it is resuming this frame rather than starting fresh.
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitState(false, this);
    }
}
