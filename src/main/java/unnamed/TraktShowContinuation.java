/*
 * Suspension state for TraktSyncRepository.syncShow: it keeps the date and show across suspension
 * points, along with the label that records where to resume and the result it resumes with.
 */
package unnamed;

import com.lantatro.streama.feature.trakt.data.dto.TraktShowDto;

import java.time.LocalDate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TraktShowContinuation extends ContinuationImpl
{
    public LocalDate date;
    public TraktShowDto show;
    public Object result;
    public int label;
    public final TraktSyncRepository owner;

    public TraktShowContinuation(final TraktSyncRepository owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption, so syncShow takes its state from this
        // object, which is why the other two arguments can be null.
        this.label |= Integer.MIN_VALUE;
        return TraktSyncRepository.syncShow(this.owner, null, null, this);
    }
}
