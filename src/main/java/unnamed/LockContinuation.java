/*
 * Saves suspension state for ExpiringCache.tryStoreRead. Its fields keep that call's values across
 * a suspension, and on resume invokeSuspend calls tryStoreRead again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class LockContinuation extends ContinuationImpl {
    public final ExpiringCache owner;
    public int resultState;
    public CacheKey4 stateA;
    public SyncJob stateB;
    public SyncResult stateC;
    public Object result;
    public Mutex mutex;
    public long ownerToken;

    public LockContinuation(ExpiringCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags this call as a resumption, and the null and zero arguments are
        // placeholders alongside this continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.tryStoreRead(null, 0L, null, null, this);
    }
}
