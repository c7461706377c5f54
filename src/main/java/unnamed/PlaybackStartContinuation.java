/*
 * Continuation frame for the suspending PlaybackReporter.reportStart. Its fields keep that
 * function's locals across suspension points, and label records where to resume. invokeSuspend
 * saves the resumed result, sets the sign bit of label and calls reportStart again with null and
 * zero arguments plus this frame, from which the resumed call reads its saved state.
 */
package unnamed;

import com.lantatro.streama.core.model.EmbyItemDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackStartContinuation extends ContinuationImpl {
    public EmbyItemDto item;
    public PlaybackReporter player;
    public PlaylistItem mediaItem;
    public long startPosition;
    public long duration;
    public Object result;
    public int label;
    public final PlaybackReporter outer;

    public PlaybackStartContinuation(PlaybackReporter playbackReporter, Continuation continuation) {
        super(continuation);
        this.outer = playbackReporter;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.outer.reportStart(null, null, 0L, 0L, this);
    }
}
