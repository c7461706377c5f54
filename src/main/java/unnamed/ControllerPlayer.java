/*
 * Presents an MpvPlaybackEngine to media3 as a Player with at most one item. getState maps the
 * engine's current PlayerSnapshot into a SimpleBasePlayer.State. Player commands go straight to
 * the engine, and each returns an already-completed future. After the snapshot changes,
 * refreshState must be called so the base class reads getState again.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ControllerPlayer extends SimpleBasePlayer {
    public final MpvPlaybackEngine controller;

    public ControllerPlayer(MpvPlaybackEngine mpvPlaybackEngine) {
        // SimpleBasePlayer is bound to this looper, so refreshState and the player methods must
        // run on the main thread.
        super(Looper.getMainLooper());
        mpvPlaybackEngine.getClass();
        this.controller = mpvPlaybackEngine;
    }

    @Override
    public final State getState() {
        PlayerSnapshot playerSnapshot = (PlayerSnapshot) this.controller.getState().getValue();
        PlaylistItem playlistItemCurrentItem = playerSnapshot.currentItem;
        // The playback state is chosen in priority order: ended (4), then buffering (2), then
        // ready (3) if an item exists, else idle (1). For example, playbackEnded and isBuffering
        // both true gives 4.
        int i = playerSnapshot.playbackEnded ? 4 : playerSnapshot.isBuffering ? 2 : playlistItemCurrentItem != null ? 3 : 1;
        // Advertises play/pause (1), stop (3), seek within the item (5), speed (13), shuffle (14)
        // and repeat (15), matching the handle methods below.
        Commands commandsBuild = new Commands.Builder().add(1).add(3).add(5).add(15).add(14).add(13).build();
        commandsBuild.getClass();
        // The buffered-position lambda captures this snapshot, so its value stays fixed until the
        // next getState.
        State.Builder builder = new State.Builder().setAvailableCommands(commandsBuild).setPlayWhenReady(playerSnapshot.isPlaying, 1).setPlaybackState(i).setContentPositionMs(playerSnapshot.positionMs).setContentBufferedPositionMs(() -> playerSnapshot.bufferedPositionMs);
        builder.getClass();
        if (playlistItemCurrentItem != null) {
            String mediaId = playlistItemCurrentItem.mediaId;
            MediaItem mediaItem = new MediaItem.Builder().setMediaId(mediaId).setUri(playlistItemCurrentItem.streamUrl).build();
            mediaItem.getClass();
            MediaItemData mediaItemDataBuild = new MediaItemData.Builder(mediaId).setMediaItem(mediaItem).build();
            mediaItemDataBuild.getClass();
            builder.setPlaylist(ImmutableList.of(mediaItemDataBuild)).setCurrentMediaItemIndex(0);
        }
        State stateBuild = builder.build();
        stateBuild.getClass();
        return stateBuild;
    }

    /** Has the media session read the engine's state again. */
    public final void refreshState() {
        invalidateState();
    }

    @Override
    public final ListenableFuture handleSeek(int i, long j, int i2) {
        this.controller.seekTo(j);
        return Futures.immediateVoidFuture();
    }

    @Override
    public final ListenableFuture handleSetPlayWhenReady(boolean z) {
        if (z) {
            this.controller.play();
        } else {
            this.controller.pause();
        }
        return Futures.immediateVoidFuture();
    }

    @Override
    public final ListenableFuture handleSetPlaybackParameters(PlaybackParameters playbackParameters) {
        playbackParameters.getClass();
        this.controller.setPlaybackSpeed(playbackParameters.speed);
        return Futures.immediateVoidFuture();
    }

    @Override
    public final ListenableFuture handleSetRepeatMode(int i) {
        return Futures.immediateVoidFuture();
    }

    @Override
    public final ListenableFuture handleSetShuffleModeEnabled(boolean z) {
        return Futures.immediateVoidFuture();
    }

    @Override
    public final ListenableFuture handleStop() {
        this.controller.stop();
        return Futures.immediateVoidFuture();
    }
}
