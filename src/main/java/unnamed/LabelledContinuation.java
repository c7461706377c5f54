/*
 * Coroutine state for a suspended getCalendarShows call on owner. invokeSuspend stores the resumed
 * result, then calls getCalendarShows again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelledContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final TraktSyncRepository owner;

    public LabelledContinuation(TraktSyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the suspending method
        this.label |= 0x80000000;
        return this.owner.getCalendarShows(null, false, this);
    }
}
