package unnamed;

import android.content.Context;

/**
 * Builds the notification's model from a player snapshot. The side buttons follow the media
 * session's rule: previous/next when the playlist has such an item, else rewind/fast-forward
 * when the item can seek, else none.
 */
public final class NotificationModelCompanion {

    /** The snapshot must hold a current item; the service removes the notification otherwise. */
    public final NotificationModel create(Context context, PlayerSnapshot state) {
        PlaylistItem item = state.currentItem;
        String title = item.title;
        // The series name under an episode title; blank for films.
        String contentText = item.seriesTitle == null ? "" : item.seriesTitle;
        NotificationAction primaryAction = state.isPlaying ? NotificationAction.PAUSE : NotificationAction.PLAY;
        PlaybackAction2 leadingAction = state.canPlayPrevious ? PlaybackAction2.PREVIOUS
                : (state.canSeek ? PlaybackAction2.REWIND : PlaybackAction2.NONE);
        PlaybackAction2 trailingAction = state.canPlayNext ? PlaybackAction2.NEXT
                : (state.canSeek ? PlaybackAction2.FAST_FORWARD : PlaybackAction2.NONE);
        return new NotificationModel(title, contentText, item.backdropUrl, primaryAction, leadingAction, trailingAction);
    }
}
