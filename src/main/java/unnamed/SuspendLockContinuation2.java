/*
 * Continuation for FontCache.resolveFamily that carries fields for a key, a Mutex and a label. On
 * resume it records the result, sets label's top bit, and returns whatever resolveFamily returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class SuspendLockContinuation2 extends ContinuationImpl {
    public String key;
    public Mutex lock;
    public Object result;
    public int label;
    public final FontCache owner;

    public SuspendLockContinuation2(FontCache fontCache, Continuation continuation) {
        super(continuation);
        this.owner = fontCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveFamily(null, this);
    }
}
