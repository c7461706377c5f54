/*
 * Suspension state for LocalLibraryRepository.saveLocalLibrary. The mutable fields keep that
 * call's locals and its last result between suspensions. invokeSuspend resumes by calling
 * saveLocalLibrary again with this continuation.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.LocalMediaEntity;
import com.lantatro.streama.core.database.entity.LocalPlaybackHistoryEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackHistorySaveContinuation extends ContinuationImpl {
    public final LocalLibraryRepository owner;
    public LocalMediaEntity media;
    public LocalPlaybackHistoryEntity episodeHistory;
    public LocalLibraryRepository repository;
    public Object result;
    public int resumeLabel;

    public PlaybackHistorySaveContinuation(LocalLibraryRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label marks the next call as a resumption rather than a
        // fresh start.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.saveLocalLibrary(null, null, null, this);
    }
}
