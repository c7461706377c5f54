/*
 * Holds the suspension state for TraktSyncRepository.isInWatchlist. L$0 to L$2 and label keep the
 * values needed across suspensions. invokeSuspend stores the resumed result, sets label's sign bit
 * and calls isInWatchlist again with this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LookupContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public Integer L$2;
    public int label;
    public final TraktSyncRepository this$0;

    public LookupContinuation(TraktSyncRepository traktSyncRepository, Continuation continuation2) {
        super(continuation2);
        this.this$0 = traktSyncRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isInWatchlist((MediaType4) null, (Integer) null, (String) null, this);
    }
}
