/*
 * Resume frame for TraktLocalHistorySync.syncTraktHistory. provider keeps a TraktSyncBatch across
 * suspension. invokeSuspend stores the result, sets the sign bit of label to mark a resume, and
 * re-enters syncTraktHistory with null arguments so it continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public TraktSyncBatch provider;
    public Object value;
    public int label;

    public final TraktLocalHistorySync owner;

    public OwnerContinuation(TraktLocalHistorySync wrapper, Continuation completion) {
        super(completion);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncTraktHistory(null, null, null, this);
    }
}
