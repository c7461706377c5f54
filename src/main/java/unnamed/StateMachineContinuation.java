/*
 * Continuation for TraktCacheViewModel.removeFromHistory. When resumed, it records the result,
 * sets the high bit of resultFlags, and calls removeFromHistory again with first argument 0 and
 * itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public TraktSyncState firstState;
    public SuccessState2 secondState;
    public ArrayList items;
    public Object result;
    public int resultFlags;
    public final TraktCacheViewModel this$0;

    public StateMachineContinuation(TraktCacheViewModel traktCacheViewModel, Continuation continuation2) {
        super(continuation2);
        this.this$0 = traktCacheViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so other bits in resultFlags are preserved.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.removeFromHistory(0, this);
    }
}
