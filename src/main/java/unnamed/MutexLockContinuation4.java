/*
 * Saved state for a suspended DeferredCache.clear call, created with the caller's continuation.
 * invokeSuspend records the result in result, sets bit 31 of label and passes itself back to
 * clear.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class MutexLockContinuation4 extends ContinuationImpl {
    /**
     * Holds the mutex across suspension. The sign bit lets clear resume from label.
     */
    public Mutex L$0;
    public int label;
    public final DeferredCache this$0;
    public Object result;

    public MutexLockContinuation4(DeferredCache deferredCache, Continuation continuation) {
        super(continuation);
        this.this$0 = deferredCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.clear(this);
    }
}
