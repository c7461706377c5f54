/*
 * Suspension frame for DeferredCache.load: its fields keep the mutex, coroutine scope, cache entry
 * and other values that load still needs after resuming, and invokeSuspend re-enters load with
 * this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class MutexSyncContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeferredCache repository;
    public Mutex mutex;
    public CoroutineScope scope;
    public Object first;
    public Object second;
    public CacheEntry entry;
    public Object third;
    public DetailEpisodeCacheKey stateHolder;

    public MutexSyncContinuation2(DeferredCache repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before the call, and this frame rather than a new one is
        // passed into load.
        this.label |= 0x80000000;
        return repository.load(null, null, null, this);
    }
}
