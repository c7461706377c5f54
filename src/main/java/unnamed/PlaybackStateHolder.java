/*
 * A mutable holder with untyped fields that two separate flows use. update reads the fields as
 * layout direction, content scope, layout callback, text style and pending item, and marks a state
 * value true when they change. completeRequest and finishRequest read them as a request callback,
 * a queue host, a preload request and a follow-up action. Finishing also moves the player queue
 * for a shifted request.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.Collection;

public final class PlaybackStateHolder {
    /**
     * Incremented once for each finished request.
     */
    public long generation;
    public Object target;
    public Object key;
    public Object layoutCallback;
    public Object callback;
    public Object pendingItem;
    public Object listener;

    /**
     * Each set mask bit means the stored value replaces the argument: 1 for direction, 2 for
     * content scope, 8 for text style. With mask 3, only the text style comes from the caller.
     */
    public static void update(PlaybackStateHolder holder, LayoutDirection layoutDirection, ContentScope contentScope, TextStyle interaction, int mask) {
        if((mask & 1) != 0) {
            layoutDirection = (LayoutDirection)holder.target;
        }
        if((mask & 2) != 0) {
            contentScope = (ContentScope)holder.key;
        }
        LayoutCallback layoutCallback = (LayoutCallback)holder.layoutCallback;
        if((mask & 8) != 0) {
            interaction = (TextStyle)holder.callback;
        }
        Object pendingItem = holder.pendingItem;
        LayoutDirection currentDirection = (LayoutDirection)holder.target;
        PlayerViewController state = (PlayerViewController)holder.listener;
        // Direction is compared by identity and the other values with objectsEqual. On any
        // difference all four values are stored and the state is set true.
        if(layoutDirection == currentDirection && SharedHelpers.objectsEqual(contentScope, (ContentScope)holder.key) && SharedHelpers.objectsEqual(layoutCallback, (LayoutCallback)holder.layoutCallback) && SharedHelpers.objectsEqual(interaction, (TextStyle)holder.callback)) {
            if(!SharedHelpers.objectsEqual(pendingItem, holder.pendingItem)) {
                holder.pendingItem = pendingItem;
                state.setValue(Boolean.TRUE);
            }
            return;
        }
        holder.target = layoutDirection;
        holder.key = contentScope;
        holder.layoutCallback = layoutCallback;
        holder.callback = interaction;
        state.setValue(Boolean.TRUE);
    }

    /**
     * The callback receives the response's key and the request's item before the request is
     * finished.
     */
    public void completeRequest(RequestResult requestResult, boolean wasShifted) {
        ((RequestCallback)this.callback).invoke(requestResult.response.key, requestResult.request.item);
        this.finishRequest(wasShifted);
    }

    /**
     * Clears the pending item and takes the stored request out of listener, so a later call cannot
     * act on it again. It also turns off pausing at the end of media items.
     */
    public void finishRequest(boolean wasShifted) {
        this.generation += 1L;
        this.pendingItem = null;
        PreloadRequest request = (PreloadRequest)this.listener;
        this.listener = null;
        PlayerQueueHost host = (PlayerQueueHost)(QueueHost)this.key;
        host.session.player.setPauseAtEndOfMediaItems(false);
        // The queue is edited only for a shifted, unhandled request whose index is still ahead of
        // the current item.
        if(wasShifted && request != null && !request.handled) {
            int currentIndex = host.currentIndex();
            int index = request.index;
            if(currentIndex < index) {
                QueueOperation queueLoadOperation = request.operation;
                if(queueLoadOperation instanceof RemoveOperation) {
                    PlayerSession session = host.session;
                    if(index >= 0 && index < session.player.getMediaItemCount()) {
                        // The player and the queue list are bounds-checked separately, so each is
                        // edited only if the index is valid for it. The queue is replaced by an
                        // edited copy instead of being changed in place.
                        session.player.removeMediaItem(index);
                    }
                    if(index >= 0 && index < ((Collection)session.queue).size()) {
                        ArrayList list = ListUtils.toMutableList((Collection)session.queue);
                        list.remove(index);
                        session.queue = list;
                    }
                }
                else if(queueLoadOperation instanceof ReplaceIndex) {
                    PlaylistItem item = request.item;
                    if(item != null) {
                        PlayerSession session = host.session;
                        if(index >= 0 && index < session.player.getMediaItemCount()) {
                            // Inserting before removing means the old item sits at index + 1 when
                            // it is removed. For index 2, the new item goes in at 2 and the old
                            // one is removed from 3.
                            session.player.addMediaItem(index, ExoPlayerFactory.toMediaItem(item));
                            session.player.removeMediaItem(index + 1);
                            ArrayList list = ListUtils.toMutableList((Collection)session.queue);
                            list.set(index, item);
                            session.queue = list;
                        }
                    }
                }
                else if(!queueLoadOperation.equals(NoOperation.INSTANCE)) {
                    // Any operation other than remove, replace or no-op aborts, and the follow-up
                    // action does not run.
                    MultiFunctionAdapter.throwAbort();
                    return;
                }
            }
        }
        ((NextAction)this.target).run();
    }
}
