/*
 * Keeps the state of a suspended call to PageCache.fetch. The fields hold values that survive a
 * suspension, result holds the value the call is resumed with, and label records where fetch
 * should resume. invokeSuspend hands control straight back to fetch.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MutexLockContinuation3 extends ContinuationImpl {

    public Function1 block;
    public StableIdentity state;
    public Object owner;
    public final PageCache this$0;
    public Mutex lock;
    public Object key;
    public Mutex otherLock;
    public boolean isExclusive;
    public boolean isReentrant;
    public long timeout;
    public Object result;
    public int label;

    public MutexLockContinuation3(final PageCache this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label lets fetch tell that it is being resumed with this
        // continuation; fetch is re-entered with null and false arguments, and its state comes
        // from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, false, false, null, this);
    }
}
