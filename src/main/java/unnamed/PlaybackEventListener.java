/*
 * Reacts to Media3 player callbacks for one ExoPlaybackEngine and writes into that engine's shared
 * state: scrubbing and seek handling, update scheduling, startup and state logging, subtitle
 * sizing, and the snapshot published through stateFlow. Track changes and player errors can each
 * trigger a single automatic rebuild of the player with FFmpeg audio decoding, guarded by the
 * engine's playlistApplied flag; otherwise they publish the unsupported codecs or an error
 * message. onEvents hands a preloaded item back to the engine once the player is ready or playing
 * on it. onPlayWhenReadyChanged marks the preload consumable when playback pauses at the end of
 * the pending request's active item.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.HttpDataSource;

import com.google.common.collect.ImmutableList;

import io.github.peerless2012.ass.media.AssHandler;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PlaybackEventListener implements Player.Listener {
    public final ExoPlaybackEngine engine;

    public PlaybackEventListener(ExoPlaybackEngine exoPlaybackEngine) {
        this.engine = exoPlaybackEngine;
    }

    /**
     * Session id 0 means unset in Media3, so loudness gain is only applied to a real audio
     * session.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onAudioSessionIdChanged(int i) {
        if (i != 0) {
            ExoPlayerUtils.applyLoudnessGain(this.engine, i);
        }
    }

    /**
     * Event ids follow Player.EVENT_*: 11 position discontinuity, 4 playback state, 7 isPlaying, 5
     * playWhenReady, 1 media item transition, 2 tracks, 0 timeline. Each block checks its own ids,
     * so one batched call can run several blocks. The preload check at the end runs on every call.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onEvents(Player player, Player.Events events) {
        player.getClass();
        events.getClass();
        ExoPlaybackEngine exoPlaybackEngine = this.engine;
        SeekDebouncer seekDebouncer = exoPlaybackEngine.speedState;
        if (events.contains(11)) {
            seekDebouncer.onPositionDiscontinuity();
        } else {
            seekDebouncer.getClass();
        }
        if (events.contains(11)) {
            // A discontinuity ends scrubbing. The flag is false only while the player is buffering
            // (state 2).
            exoPlaybackEngine.resetScrubbing(player, player.getPlaybackState() != 2);
        }
        // A state change that does not land in buffering also ends scrubbing, with the flag set.
        if (events.contains(4) && player.getPlaybackState() != 2) {
            exoPlaybackEngine.resetScrubbing(player, true);
        }
        // Any of the listed events leads to a single requestUpdate for the whole batch, not one
        // per event.
        if (events.containsAny(4, 7, 5, 1, 2, 11, 0)) {
            exoPlaybackEngine.updateScheduler.requestUpdate();
        }
        if (events.contains(4) || events.contains(7) || events.contains(5)) {
            long elapsedSinceStart = PlaybackStateUtils.elapsedSinceStart(exoPlaybackEngine);
            int playbackState = player.getPlaybackState();
            // States map 1 to IDLE, 2 to BUFFERING, 3 to READY, 4 to ENDED, and anything else to
            // UNKNOWN(n). elapsedMs comes from PlaybackStateUtils.elapsedSinceStart.
            exoPlaybackEngine.logEvent("exo-state", "state=" + (playbackState != 1 ? playbackState != 2 ? playbackState != 3 ? playbackState != 4 ? StringConcat.concat("UNKNOWN(", playbackState, ")") : "ENDED" : "READY" : "BUFFERING" : "IDLE") + " isPlaying=" + player.isPlaying() + " playWhenReady=" + player.getPlayWhenReady() + " elapsedMs=" + elapsedSinceStart);
            if (player.getPlaybackState() == 2) {
                long bufferedPosition = player.getBufferedPosition();
                int bufferedPercentage = player.getBufferedPercentage();
                // Every such batch that leaves the player buffering adds a startup line, so
                // buffering during later playback is logged as well.
                exoPlaybackEngine.logEvent("startup", HashUtil.startBuilderWithLong(elapsedSinceStart, "exo buffering elapsedMs=", " bufferedPositionMs=").append(bufferedPosition).append(" bufferedPercentage=").append(bufferedPercentage).toString());
            }
            // startupComplete makes the ready line log only once; later READY states skip it while
            // the flag stays set.
            if (player.getPlaybackState() == 3 && !exoPlaybackEngine.startupComplete) {
                exoPlaybackEngine.startupComplete = true;
                long bufferedPosition2 = player.getBufferedPosition();
                long duration = player.getDuration();
                exoPlaybackEngine.logEvent("startup", HashUtil.startBuilderWithLong(elapsedSinceStart, "exo ready elapsedMs=", " bufferedPositionMs=").append(bufferedPosition2).append(" durationMs=").append(duration).toString());
            }
            // Reaching ENDED closes the engine's session with reason "ended".
            if (player.getPlaybackState() == 4) {
                exoPlaybackEngine.endSession("ended");
            }
        }
        if (events.contains(1)) {
            exoPlaybackEngine.logEvent("exo-state", "mediaItemTransition index=" + player.getCurrentMediaItemIndex());
            // A new current item drops the previous preload and active request. The subtitle
            // controller then follows the playlist entry at the new index, and getOrNull passes
            // null when that index is outside the playlist.
            exoPlaybackEngine.pendingPreload = null;
            exoPlaybackEngine.activeRequest = null;
            SubtitleController subtitleController = exoPlaybackEngine.getController();
            List playlist = exoPlaybackEngine.playlist;
            subtitleController.setSource((PlaylistItem) CollectionUtils.getOrNull(player.getCurrentMediaItemIndex(), playlist));
        }
        if (events.contains(2)) {
            int size = player.getCurrentTracks().getGroups().size();
            exoPlaybackEngine.logEvent("exo-state", "tracksChanged groups=" + size);
            player.getCurrentTracks().getClass();
            Tracks currentTracks = player.getCurrentTracks();
            currentTracks.getClass();
            ImmutableList groups = currentTracks.getGroups();
            groups.getClass();
            // Track type 1 is C.TRACK_TYPE_AUDIO, so only audio groups are kept. Media with no
            // audio groups skips the decoder check entirely.
            ArrayList arrayList = new ArrayList();
            for (Object obj : groups) {
                if (((Tracks.Group) obj).getType() == 1) {
                    arrayList.add(obj);
                }
            }
            if (!arrayList.isEmpty()) {
                // Only warn when no track of any audio group is selected.
                boolean anySelected = false;
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        final Tracks.Group group = (Tracks.Group) it.next();
                        // A group counts as playing audio if any index from 0 until length is
                        // selected. The break leaves only the inner loop, and anySelected stays
                        // true.
                        kotlin.ranges.IntRange untilRange = kotlin.ranges.RangesKt.until(0, group.length);
                        if (!untilRange.isEmpty()) {
                            Iterator it2 = untilRange.iterator();
                            while (true) {
                                kotlin.collections.IntIterator intRangeIterator = (kotlin.collections.IntIterator) it2;
                                if (!intRangeIterator.hasNext()) {
                                    break;
                                }
                                if (group.isTrackSelected(intRangeIterator.nextInt())) {
                                    anySelected = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (!anySelected) {
                        // When audio is present but nothing is selected, every sample MIME type
                        // from all audio groups is gathered, and null types are dropped.
                        final ArrayList arrayList2 = new ArrayList();
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            final Tracks.Group group2 = (Tracks.Group) it3.next();
                            final kotlin.ranges.IntRange untilRange2 = kotlin.ranges.RangesKt.until(0, group2.length);
                            ArrayList arrayList3 = new ArrayList();
                            Iterator it4 = untilRange2.iterator();
                            while (true) {
                                kotlin.collections.IntIterator intRangeIterator2 = (kotlin.collections.IntIterator) it4;
                                if (!intRangeIterator2.hasNext()) {
                                    break;
                                }
                                String str = group2.getTrackFormat(intRangeIterator2.nextInt()).sampleMimeType;
                                if (str != null) {
                                    arrayList3.add(str);
                                }
                            }
                            CollectionUtils2.addAll(arrayList2, arrayList3);
                        }
                        // toMutableSet keeps first-seen order while removing duplicates, e.g.
                        // [audio/eac3, audio/eac3, audio/true-hd] becomes [audio/eac3,
                        // audio/true-hd].
                        final List codecs = CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList2));
                        // playlistApplied acts as a one-shot guard shared with onPlayerError. The
                        // first failure with the FFmpeg extension enabled sets it and rebuilds the
                        // player, so any later failure falls through to reporting.
                        if (!exoPlaybackEngine.playlistApplied && exoPlaybackEngine.settings.exoFfmpegExtensionEnabled) {
                            exoPlaybackEngine.logEvent("exo-warning", "No supported audio decoder found in system. Attempting auto fallback to FFmpeg software decoding. codecs=" + codecs);
                            exoPlaybackEngine.playlistApplied = true;
                            ExoPlayerFactory.rebuildPlayer(exoPlaybackEngine, false);
                        } else {
                            Log.w("ExoPlaybackEngine", "Audio codec not supported: " + CollectionUtils.joinToString(codecs, ", ", null, null, null, 62) + ". Try enabling FFmpeg extension or switching to MPV engine.");
                            // The isSupported flag of each audio group is logged next to the
                            // codecs. The snapshot copy then stores the codec list in the state
                            // published through stateFlow.
                            ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            Iterator it5 = arrayList.iterator();
                            while (it5.hasNext()) {
                                arrayList4.add(Boolean.valueOf(((Tracks.Group) it5.next()).isSupported()));
                            }
                            exoPlaybackEngine.logEvent("exo-warning", "No supported audio decoder found. codecs=" + codecs + " supported=" + arrayList4);
                            MutableStateFlow mutableStateFlow = exoPlaybackEngine.stateFlow;
                            mutableStateFlow.setValue(PlayerSnapshot.copy((PlayerSnapshot) mutableStateFlow.getValue(), null, null, codecs, 536870911));
                        }
                    }
                }
            }
            // Video size and subtitle font scale are re-applied on every tracks change, regardless
            // of the audio check. The font step is skipped when no ASS handler exists.
            VideoSize videoSize = player.getVideoSize();
            videoSize.getClass();
            PlaybackStateUtils.syncAssRenderSize(exoPlaybackEngine, videoSize);
            AssHandler assHandler = exoPlaybackEngine.previousAssHandler;
            if (assHandler != null) {
                SubtitleScaling.syncFontScale(assHandler, exoPlaybackEngine.settings.subtitleTextSize);
            }
        }
        // A pending preload request is released once the current item's mediaId equals its
        // targetMediaId and the player is READY (state 3) or playing.
        PreloadSession playbackStateHolder = exoPlaybackEngine.preloadSession;
        if (playbackStateHolder != null) {
            PendingInsertion pendingRequest = playbackStateHolder.pendingRequest;
            String targetMediaId = pendingRequest != null ? pendingRequest.identity.targetMediaId : null;
            if (targetMediaId != null) {
                Long generation = pendingRequest != null ? pendingRequest.identity.generation : null;
                MediaItem currentMediaItem = exoPlaybackEngine.player.getCurrentMediaItem();
                String str2 = currentMediaItem != null ? currentMediaItem.mediaId : null;
                boolean ready = exoPlaybackEngine.player.getPlaybackState() == 3;
                boolean isPlaying = exoPlaybackEngine.player.isPlaying();
                PendingInsertion currentRequest = playbackStateHolder.pendingRequest;
                if (currentRequest != null && Intrinsics.areEqual(str2, currentRequest.identity.targetMediaId) && (ready || isPlaying)) {
                    // Release clears the session's pending request and item, and turns
                    // pause-at-end-of-items off on both the session's engine player and this
                    // engine's player. It also releases the session listener and clears the
                    // engine's pending prepare item and consumable flag, so this block fires at
                    // most once per request.
                    playbackStateHolder.pendingRequest = null;
                    playbackStateHolder.pendingItem = null;
                    playbackStateHolder.player.engine.player.setPauseAtEndOfMediaItems(false);
                    playbackStateHolder.listener.release();
                    exoPlaybackEngine.pendingPrepareItem = null;
                    exoPlaybackEngine.preloadConsumable = false;
                    exoPlaybackEngine.player.setPauseAtEndOfMediaItems(false);
                    // A missing generation is logged as -1.
                    exoPlaybackEngine.logEvent("exo-preload", "ownership-released targetMediaId=" + targetMediaId + " generation=" + (generation != null ? generation.longValue() : -1L));
                }
            }
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        // Reason 5 is PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM: playback paused itself at
        // an item boundary, which happens while pause-at-end-of-media-items is on.
        if (!z && i == 5) {
            ExoPlaybackEngine exoPlaybackEngine = this.engine;
            List playlist = exoPlaybackEngine.playlist;
            PlaylistItem cacheKeySource = (PlaylistItem) CollectionUtils.getOrNull(exoPlaybackEngine.player.getCurrentMediaItemIndex(), playlist);
            String str = cacheKeySource != null ? cacheKeySource.mediaId : null;
            if (str != null) {
                ExoPlaybackEngine exoPlaybackEngine2 = this.engine;
                PreloadSession playbackStateHolder = exoPlaybackEngine2.preloadSession;
                if (playbackStateHolder == null) {
                    return;
                }
                PendingInsertion pendingRequest = playbackStateHolder.pendingRequest;
                // Only an unconsumed request whose activeMediaId is the item that just finished
                // makes the preload consumable. In every other case state is left untouched.
                if (pendingRequest == null || pendingRequest.consumed || !Intrinsics.areEqual(pendingRequest.identity.activeMediaId, str)) {
                    return;
                }
                exoPlaybackEngine2.preloadConsumable = true;
                exoPlaybackEngine2.updateScheduler.requestUpdate();
            }
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException playbackException) {
        playbackException.getClass();
        ExoPlaybackEngine exoPlaybackEngine = this.engine;
        // invalidatePreload runs first, before any logging, on every error path, including the
        // FFmpeg rebuild.
        exoPlaybackEngine.invalidatePreload("player-error", true);
        int currentMediaItemIndex = exoPlaybackEngine.player.getCurrentMediaItemIndex();
        List playlist = exoPlaybackEngine.playlist;
        PlaylistItem cacheKeySource = (PlaylistItem) CollectionUtils.getOrNull(currentMediaItemIndex, playlist);
        long duration = exoPlaybackEngine.player.getDuration();
        // Duration prefers the player's value when positive and not C.TIME_UNSET, then the
        // playlist item's durationMs, then 0.
        Long valueOf = duration > 0 && duration != -9223372036854775807L ? Long.valueOf(duration) : null;
        long longValue = valueOf != null ? valueOf.longValue() : cacheKeySource != null && cacheKeySource.durationMs != null ? cacheKeySource.durationMs : 0L;
        String errorCodeName = playbackException.getErrorCodeName();
        errorCodeName.getClass();
        // Each part is one key=value fragment. A blank error code name becomes UNKNOWN, and blank
        // messages or fields are dropped rather than logged empty.
        ArrayList parts = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"Exo playback error: " + (StringUtils.isBlank(errorCodeName) ? "UNKNOWN" : errorCodeName) + "(" + playbackException.errorCode + ")"});
        String message = playbackException.getMessage();
        if (message != null) {
            if (StringUtils.isBlank(message)) {
                message = null;
            }
            if (message != null) {
                parts.add("message=".concat(message));
            }
        }
        Throwable cause = playbackException.getCause();
        if (cause != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(cause.getClass().getSimpleName());
            String causeMessage = cause.getMessage();
            if (causeMessage != null) {
                if (StringUtils.isBlank(causeMessage)) {
                    causeMessage = null;
                }
                if (causeMessage != null) {
                    sb.append(": ");
                    sb.append(causeMessage);
                }
            }
            parts.add("cause=".concat(sb.toString()));
        }
        if (cacheKeySource != null) {
            // Quotes in the title are backslash-escaped, so the quoted item value stays
            // unambiguous in the " | "-joined line.
            parts.add("item=\"" + kotlin.text.StringsKt.replace(cacheKeySource.title, "\"", "\\\"", false) + "\"");
            parts.add("mediaId=" + cacheKeySource.mediaId);
            String str = null; // PlaylistItem carries no episode id of its own
            if (str != null) {
                if (StringUtils.isBlank(str)) {
                    str = null;
                }
                if (str != null) {
                    parts.add("episodeId=".concat(str));
                }
            }
            String str2 = cacheKeySource.mediaSourceId;
            if (str2 != null) {
                if (StringUtils.isBlank(str2)) {
                    str2 = null;
                }
                if (str2 != null) {
                    parts.add("mediaSourceId=".concat(str2));
                }
            }
            String str3 = cacheKeySource.container;
            if (str3 != null) {
                if (StringUtils.isBlank(str3)) {
                    str3 = null;
                }
                if (str3 != null) {
                    parts.add("container=".concat(str3));
                }
            }
            parts.add("sourceType=" + cacheKeySource.sourceType);
            parts.add("streamUrl=" + cacheKeySource.streamUrl);
        }
        long currentPosition = exoPlaybackEngine.player.getCurrentPosition();
        // Negative position and duration are clamped to 0 before formatting.
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        parts.add("index=" + currentMediaItemIndex);
        parts.add("position=".concat(ExoPlayerUtils.formatDuration(currentPosition)));
        if (longValue < 0) {
            longValue = 0;
        }
        parts.add("duration=".concat(ExoPlayerUtils.formatDuration(longValue)));
        int playbackState = exoPlaybackEngine.player.getPlaybackState();
        parts.add("state=".concat(playbackState != 1 ? playbackState != 2 ? playbackState != 3 ? playbackState != 4 ? StringConcat.concat("UNKNOWN(", playbackState, ")") : "ENDED" : "READY" : "BUFFERING" : "IDLE"));
        parts.add("playWhenReady=" + exoPlaybackEngine.player.getPlayWhenReady());
        // Parts join in a fixed order: error header, message, cause, item fields, index, position,
        // duration, state, playWhenReady. The same summary goes to Logcat and to reportError.
        String summary = CollectionUtils.joinToString(parts, " | ", null, null, null, 62);
        Log.e("ExoPlaybackEngine", summary, playbackException);
        exoPlaybackEngine.reportError("exo-error", summary, playbackException);
        String errorCodeName2 = playbackException.getErrorCodeName();
        errorCodeName2.getClass();
        // The error counts as audio-related in any of these cases: the code name contains
        // uppercase AUDIO; the code is 4001 or 4003 (decoder init or decoding failed); or the
        // message or the direct cause's message contains "audio" in any case. Only the first cause
        // level is checked.
        boolean audioRelated = StringsKt.contains(errorCodeName2, "AUDIO", false);
        if (!audioRelated) {
            int i = playbackException.errorCode;
            if (i == 4001 || i == 4003) {
                audioRelated = true;
            } else {
                String message2 = playbackException.getMessage();
                if (message2 != null && StringsKt.contains(message2, "audio", true)) {
                    audioRelated = true;
                } else {
                    Throwable cause2 = playbackException.getCause();
                    if (cause2 != null) {
                        String message3 = cause2.getMessage();
                        if (message3 != null && StringsKt.contains(message3, "audio", true)) {
                            audioRelated = true;
                        }
                    }
                }
            }
        }
        // This is the same one-shot FFmpeg fallback as in the tracks path. When it is taken, the
        // session is not ended and no error is published.
        if (audioRelated && !exoPlaybackEngine.playlistApplied && exoPlaybackEngine.settings.exoFfmpegExtensionEnabled) {
            exoPlaybackEngine.logEvent("exo-warning", "Audio playback failed with system decoder, attempting auto fallback to FFmpeg software decoding");
            exoPlaybackEngine.playlistApplied = true;
            ExoPlayerFactory.rebuildPlayer(exoPlaybackEngine, false);
        } else {
            exoPlaybackEngine.endSession("error");
            List playlist2 = exoPlaybackEngine.playlist;
            PlaylistItem cacheKeySource2 = (PlaylistItem) CollectionUtils.getOrNull(exoPlaybackEngine.player.getCurrentMediaItemIndex(), playlist2);
            ArrayList arrayList = new ArrayList();
            // The cause chain is walked with an identity set, so a cycle of causes ends the loop
            // instead of repeating forever.
            Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
            Throwable th = playbackException;
            while (th != null && newSetFromMap.add(th)) {
                arrayList.add(th);
                th = th.getCause();
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                Throwable th2 = playbackException;
                if (!hasNext) {
                    // The first InvalidResponseCodeException anywhere in the chain supplies the
                    // HTTP status, or null if there is none.
                    HttpDataSource.InvalidResponseCodeException invalidResponseCodeException = (HttpDataSource.InvalidResponseCodeException) CollectionsKt.firstOrNull(arrayList2);
                    Integer responseCode = invalidResponseCodeException != null ? Integer.valueOf(invalidResponseCodeException.responseCode) : null;
                    String str4 = cacheKeySource2 != null ? cacheKeySource2.streamUrl : null;
                    int i2 = playbackException.errorCode;
                    // A friendly message is built only when NetworkErrors.isRemoteStream accepts
                    // the stream URL and the code is one of the IO codes 2000 to 2004. Code 2002
                    // (connection timeout) is described as a SocketTimeoutException rather than
                    // the actual exception. Otherwise the published message falls back to the full
                    // summary.
                    String friendlyMessage = (!NetworkErrors.isRemoteStream(str4) || (i2 != 2001 && i2 != 2002 && i2 != 2004 && i2 != 2003 && i2 != 2000)) ? null : NetworkErrors.describe(i2 == 2002 ? new SocketTimeoutException() : th2, responseCode, true);
                    MutableStateFlow mutableStateFlow2 = exoPlaybackEngine.stateFlow;
                    // The snapshot receives the message and a PlaybackError pairing the Media3
                    // code with the HTTP status.
                    mutableStateFlow2.setValue(PlayerSnapshot.copy((PlayerSnapshot) mutableStateFlow2.getValue(), friendlyMessage != null ? friendlyMessage : summary, new PlaybackError(playbackException.errorCode, responseCode), null, 973078527));
                    return;
                }
                Object next = it.next();
                if (next instanceof HttpDataSource.InvalidResponseCodeException) {
                    arrayList2.add(next);
                }
            }
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
        videoSize.getClass();
        ExoPlaybackEngine exoPlaybackEngine = this.engine;
        // Subtitles follow the new video size in two places: first the engine's ASS render size
        // and scaling, then the controller's stored size and style.
        PlaybackStateUtils.syncAssRenderSize(exoPlaybackEngine, videoSize);
        SubtitleScaling.applyScaling(exoPlaybackEngine);
        SubtitleController subtitleController = exoPlaybackEngine.getController();
        subtitleController.getClass();
        subtitleController.videoSize = videoSize;
        subtitleController.applyStyle();
        // Only an AssTrack under the controller's current key has its frame reconfigured. Every
        // kind of track gets its cues refreshed by updateCues(true).
        Object obj = subtitleController.tracksByKey.get(subtitleController.currentKey);
        AssTrack assTrack = obj instanceof AssTrack ? (AssTrack) obj : null;
        if (assTrack != null) {
            subtitleController.configureAssFrame(assTrack.handler);
        }
        subtitleController.updateCues(true);
    }
}
