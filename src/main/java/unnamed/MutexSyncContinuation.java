/*
 * Resumable frame for PageCacheLoader.getCached. The public fields keep that call's values (cache
 * entry, key, mutexes, deferred, timestamp) alive between suspensions, and label records which
 * step to continue from.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutexSyncContinuation extends ContinuationImpl {
    public SuspendBlock block;
    public CacheEntry entry;
    public Object key;
    public Mutex mutex;
    public CompletableDeferred deferred;
    public Object value;
    public Mutex lock;
    public long timestamp;
    public Object result;
    public int label;
    public final PageCacheLoader loader;

    public MutexSyncContinuation(PageCacheLoader pageCacheLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = pageCacheLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters getCached with this frame as its continuation, so the call resumes at the step
        // held in label instead of starting over.
        return this.loader.getCached(null, null, null, null, null, this);
    }
}
