/*
 * Suspension frame for PlaybackRepository.buildPlaylistItem. Its fields keep the item being built
 * and that method's intermediate values across suspensions. invokeSuspend stores the resumed value
 * and calls the method again with this frame.
 */
package unnamed;

import com.lantatro.streama.core.model.EmbyItemDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemLoadContinuation extends ContinuationImpl {
    public EmbyItemDto item;
    public String itemTitle;
    public String itemSubtitle;
    public String itemOverview;
    public String itemDate;
    public PlaybackDescriptor playbackSource;
    public EmbyItemsApi mediaSource;
    public ApiContext subtitleTrack;
    public MediaServerEndpoint audioTrack;
    public boolean resultReady;
    public Object result;
    public int continuationState;
    public final PlaybackRepository owner;

    public ItemLoadContinuation(PlaybackRepository playbackResolver, Continuation continuation) {
        super(continuation);
        this.owner = playbackResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value, or a thrown failure, is left here for the re-entered method to read.
        this.result = obj;
        int i = continuationState;
        // Setting the sign bit marks this call as a resumption, which the re-entered method can
        // tell apart from a fresh call. Because of that, the null and false arguments passed below
        // are not what drives it. The saved fields and the low state bits are.
        this.continuationState = i | Integer.MIN_VALUE;
        return this.owner.buildPlaylistItem(null, null, null, null, null, false, false, null, null, null, null, this);
    }
}
