/*
 * Continuation used by StremioSourceAdapter.lookupAddon. On resume it saves the result and
 * re-enters lookupAddon, passing itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public final StremioSourceAdapter this$0;

    public SuspendContinuation6(StremioSourceAdapter stremioSourceAdapter, Continuation continuation2) {
        super(continuation2);
        this.this$0 = stremioSourceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the other bits as they were stored.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lookupAddon(null, this);
    }
}
