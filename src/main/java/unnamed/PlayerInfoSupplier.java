/*
 * Lazy value provider for the player screen, chosen by kind. Kind 0 reads the engine's playback
 * state and turns it into display strings and a MediaInfo. It may record and log a subtitle font
 * fallback and may log a media-info line. It then publishes a complete PlayerSnapshot to
 * viewModel._state and returns the unit value. Any other kind returns the video output name to
 * use, or null when the gate already has a "vo" option.
 */
package unnamed;

import android.content.Context;

import com.lantatro.streama.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class PlayerInfoSupplier implements ClickAction {

    /**
     * 0 selects the snapshot rebuild; any other value selects the video output lookup.
     */
    public final int kind;
    public final MpvPlaybackEngine viewModel;

    public PlayerInfoSupplier(int kind, MpvPlaybackEngine viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MpvPlaybackEngine viewModel = this.viewModel;
        switch (kind) {
            case 0 -> {
                EngineType engine = viewModel.getEngineType();
                Context context = viewModel.context;
                PlaybackSnapshot state = (PlaybackSnapshot) (viewModel.playbackStateFlow.getValue());
                List<PlaylistItem> playlist = state.playlist;
                int currentIndex = state.currentIndex;
                // An index outside the playlist yields a null current item, which later disables
                // container text and the font check.
                PlaylistItem currentItem = (PlaylistItem) ListUtils.getOrNull(currentIndex, playlist);
                String hwdec = state.hwdecCurrent;
                String colorRange = state.videoColorMatrix;
                String colorSpace = state.videoGamma;
                long positionMs = state.positionMs;
                long durationMs = state.durationMs;
                long bufferedPositionMs = state.bufferedPositionMs;
                List<SelectionEventData> audioTracks = state.audioTracks;
                List<ItemEventData> subtitleTracks = state.subtitleTracks;
                PlaylistSource playlistSource = viewModel.playlistSource;

                // Counts as HDR when videoGamma is "pq" or "hlg", or videoColorMatrix is one of
                // the two BT.2020 matrices.
                boolean isHdr = SharedHelpers.objectsEqual(colorSpace, "pq")
                        || SharedHelpers.objectsEqual(colorSpace, "hlg")
                        || SharedHelpers.objectsEqual(colorRange, "bt.2020-ncl")
                        || SharedHelpers.objectsEqual(colorRange, "bt.2020-cl");

                // "hlg" gives "HLG" and "pq" gives "HDR10". A BT.2020 matrix with another transfer
                // gives "HDR", and non-HDR gives an empty string.
                String hdrLabel = SharedHelpers.objectsEqual(colorSpace, "hlg")
                        ? "HLG"
                        : SharedHelpers.objectsEqual(colorSpace, "pq")
                        ? "HDR10"
                        : isHdr ? "HDR" : "";

                String decoderSelectionModeLabel;
                // A decoder label is produced only when both the playlist source and a decoder
                // decision exist; otherwise the field is empty.
                if (playlistSource != null && viewModel.decoderState != null) {
                    AppearanceMode requestedMode = playlistSource.decoderPreference;
                    MpvDecoderDecision decision = viewModel.decoderState;
                    MpvDecoderConfig decoderConfig = viewModel.decoderConfig;
                    // When decoderConfig's mode is set, it overrides the mode the decision reports.
                    AppearanceMode effectiveMode = decoderConfig != null && decoderConfig.getMode() != null
                            ? decoderConfig.getMode()
                            : decision.effectiveMode;
                    FallbackReason reason = decision.reason;

                    // A manual request shows the requested mode; AUTO shows the effective mode
                    // plus the reason. For example, AUTO with effective HW_PLUS and reason ordinal
                    // 3 gives "Auto → HW+ (hardware fast path)". HW_PLUS is always shown as "HW+".
                    String name = "HW+";
                    if (requestedMode != AppearanceMode.AUTO) {
                        if (requestedMode != AppearanceMode.HW_PLUS) {
                            name = requestedMode.name();
                        }
                    } else {
                        if (effectiveMode != AppearanceMode.HW_PLUS) {
                            name = effectiveMode.name();
                        }
                        String src;
                        switch (reason.ordinal()) {
                            case 0 -> src = "manual";
                            case 1 -> src = "learned device compatibility";
                            case 2 -> src = "Dolby Vision compatibility policy";
                            case 3 -> src = "hardware fast path";
                            // A reason ordinal above 3 makes invoke return null at once, so no
                            // snapshot is published on that call.
                            default -> {
                                return null;
                            }
                        }
                        name = "Auto \u2192 " + name + " (" + src + ")";
                    }
                    decoderSelectionModeLabel = name;
                } else {
                    decoderSelectionModeLabel = null;
                }
                String decoderSelectionMode = decoderSelectionModeLabel != null ? decoderSelectionModeLabel : "";
                // Needs both dimensions positive. For example, 1920 and 1080 give "1920 x 1080";
                // an unknown size gives "".
                String resolution = state.videoWidth > 0 && state.videoHeight > 0
                        ? state.videoWidth + " x " + state.videoHeight
                        : "";
                // Uses the default locale, so the decimal separator can vary. For example, 23.976
                // gives "23.976 fps".
                String fps = state.videoFps > 0.0
                        ? String.format("%.3f fps", state.videoFps)
                        : "";
                String videoBitrate = state.videoBitrate > 0.0
                        ? CollectionUtils2.Companion.formatBitrate((int) state.videoBitrate)
                        : "";
                String videoCodec = state.videoCodec;
                // hwdec must be non-null. Any non-empty value other than "no" counts as hardware
                // decoding.
                String decodeMode = hwdec.length() > 0 && !hwdec.equals("no")
                        ? context.getString(R.string.decode_hardware_mpv)
                        : context.getString(R.string.decode_software_mpv);
                String profile = state.audioCodec;
                String audioChannels = state.audioChannels;
                String audioSampleRate = state.audioSampleRate > 0L
                        ? state.audioSampleRate + " Hz"
                        : "";
                String audioBitrate = state.audioBitrate > 0.0
                        ? CollectionUtils2.Companion.formatBitrate((int) state.audioBitrate)
                        : "";

                long bufferedAheadMs = bufferedPositionMs - positionMs;
                // How far the buffer reaches past the playhead, never negative. For example, a
                // buffered position of 95,500 ms at 10,000 ms gives 85,500 ms, which is 85 s and
                // is shown as "01:25".
                long bufferedCurrent = bufferedAheadMs < 0 ? 0 : bufferedAheadMs;
                long totalSeconds = bufferedCurrent / 1000L;
                long hours = totalSeconds / 3600L;
                long minutes = totalSeconds % 3600L / 60L;
                long seconds = totalSeconds % 60L;
                // Hours appear only from one hour up. For example, 3,725 s gives "01:02:05".
                String bufferedCurrentFormat = hours > 0
                        ? String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        : String.format("%02d:%02d", minutes, seconds);

                EventLog frameBuffer = viewModel.frameBuffer;
                long cacheSpeedBytesPerSec = state.cacheSpeedKbPerSec;
                // Values of 1024 and above are divided by 1024 into the larger unit. For example,
                // 2048 gives "2.0 MB/s" and 512 gives "512.0 KB/s"; zero or negative gives "".
                String cacheSpeedLabel = cacheSpeedBytesPerSec <= 0
                        ? ""
                        : cacheSpeedBytesPerSec >= 1024L
                        ? String.format("%.1f MB/s", cacheSpeedBytesPerSec / 1024.0f)
                        : String.format("%.1f KB/s", (float) cacheSpeedBytesPerSec);
                // The label goes through the frame buffer's cacheLastValue, and what that returns
                // is what MediaInfo shows.
                String cacheSpeed = frameBuffer.cacheLastValue(cacheSpeedLabel);

                String container = currentItem != null ? currentItem.container : null;
                // No current item, or an item without a container, gives an empty string.
                String containerStr = container != null ? container : "";

                MediaInfo mediaInfo = new MediaInfo(
                        resolution, fps, videoBitrate, videoCodec, hwdec,
                        decodeMode, decoderSelectionMode, profile, audioChannels,
                        audioSampleRate, audioBitrate, null, null,
                        bufferedCurrentFormat, cacheSpeed, containerStr,
                        isHdr, hdrLabel, 6144
                );
                // Audio selection prefers the track whose id equals state.selectedAudioId, then the first track
                // with the selected flag set, else null. track.id must be non-null here; the subtitle search
                // below compares null-tolerantly.
                SelectionEventData selectedAudioTrack = null;
                for (SelectionEventData track : audioTracks) {
                    if (track.id.equals(state.selectedAudioId)) {
                        selectedAudioTrack = track;
                        break;
                    }
                }
                if (selectedAudioTrack == null) {
                    for (SelectionEventData track : audioTracks) {
                        if (track.selected) {
                            selectedAudioTrack = track;
                            break;
                        }
                    }
                }
                ItemEventData selectedSubtitleTrack = null;
                for (ItemEventData track : subtitleTracks) {
                    if (SharedHelpers.objectsEqual(track.id, state.selectedSubtitleId)) {
                        selectedSubtitleTrack = track;
                        break;
                    }
                }
                // Falls back to the first subtitle track flagged as selected when no id matches.
                if (selectedSubtitleTrack == null) {
                    for (ItemEventData track : subtitleTracks) {
                        if (track.selected) {
                            selectedSubtitleTrack = track;
                            break;
                        }
                    }
                }

                if (currentItem != null) {
                    // The third argument is true exactly when a subtitle track was found.
                    PreparationResult subtitleStatus = SubtitleAttachmentChecker.resolveAttachments(
                            currentItem,
                            selectedSubtitleTrack,
                            selectedSubtitleTrack != null && true,
                            null
                    );
                    FontFallbackGate subtitlePolicyGate = viewModel.primaryGate;
                    if (subtitlePolicyGate.shouldLogFallback(currentItem, engine, subtitleStatus)) {
                        // The incremented counter becomes the new event's timestampMs, so the
                        // latest-transition choice below favours this event over older ones.
                        viewModel.retryPositionMs++;
                        viewModel.pendingSwitch = new PlaybackEvent(
                                viewModel.retryPositionMs,
                                PlaybackNoticeKind.EMBEDDED_SUBTITLE_FONT_FALLBACK
                        );
                        // This cast holds only while the gate asks for fallback solely on an
                        // PreparationFailed result.
                        PreparationFailed error = (PreparationFailed) subtitleStatus;
                        String playMethod = currentItem.playMethod.name();
                        String containerStrOuter = currentItem.container;
                        // The container is trimmed and lowercased with Locale.ROOT, so the result
                        // does not depend on the device locale. For example, " MKV " becomes
                        // "mkv".
                        String containerLower = StringUtils.trim(containerStrOuter != null ? containerStrOuter : "").toString().toLowerCase(Locale.ROOT);
                        int subtitleAttachments = currentItem.attachments.size();
                        String errorName = error.error.name();
                        StringBuilder sb = new StringBuilder();
                        sb.append("engine=MPV playMethod=");
                        sb.append(playMethod);
                        sb.append(" container=");
                        sb.append(containerLower);
                        sb.append(" attachments=");
                        sb.append(subtitleAttachments);
                        sb.append(" reason=");
                        sb.append(errorName);
                        // Writes a line such as "engine=MPV playMethod=<name> container=mkv
                        // attachments=2 reason=<name>" under the "subtitle-font" tag.
                        viewModel.logInfo("subtitle-font", sb.toString());
                    }
                }

                if (viewModel.loggingEnabled) {
                    String playbackDescription = StreamMediaUtils.describePlayback(mediaInfo, selectedAudioTrack, selectedSubtitleTrack);
                    String playlistKey = StringUtils.isBlank(playbackDescription) ? null : playbackDescription;
                    // A blank description is treated as absent. Only a description that differs
                    // from the last one logged is written, so steady playback logs each media
                    // description once.
                    if (playlistKey != null && !playlistKey.equals(viewModel.lastPlaylistKey)) {
                        viewModel.lastPlaylistKey = playlistKey;
                        // The description is built a second time, and the text written is this
                        // second copy after the same blank check.
                        String playbackDescriptionSync = StreamMediaUtils.describePlayback(mediaInfo, selectedAudioTrack, selectedSubtitleTrack);
                        String playbackDescriptionSyncStr = StringUtils.isBlank(playbackDescriptionSync) ? null : playbackDescriptionSync;
                        if (playbackDescriptionSyncStr != null) {
                            viewModel.sessionLogger.writeLine(engine, "media-info", playbackDescriptionSyncStr);
                        }
                    }
                }

                // The most recent of the two pending transitions, by sequence number; the first wins on ties.
                Iterator transitions = ArraysKt.filterNotNull(new PlaybackEvent[]{
                        viewModel.pendingTransition, viewModel.pendingSwitch
                }).iterator();
                Object latest;
                // No pending event gives null. Otherwise a strictly larger timestamp is needed to
                // replace the current choice.
                if (!transitions.hasNext()) {
                    latest = null;
                } else {
                    latest = transitions.next();
                    if (transitions.hasNext()) {
                        long maxSequence = ((PlaybackEvent) latest).timestampMs;
                        do {
                            Object candidate = transitions.next();
                            long candidateSequence = ((PlaybackEvent) candidate).timestampMs;
                            if (maxSequence < candidateSequence) {
                                latest = candidate;
                                maxSequence = candidateSequence;
                            }
                        } while (transitions.hasNext());
                    }
                }
                // Null when neither a pending transition nor a pending switch is set.
                PlaybackEvent latestTransition = (PlaybackEvent) latest;

                // Negative position, duration and buffered values are clamped to 0. The live flag
                // needs state.isLoaded with no positive duration from the engine or the item. Previous is
                // enabled from index 1, and next only before the last index.
                viewModel._state.setValue(new PlayerSnapshot(
                        0L,
                        viewModel.getEngineType(),
                        state.playlist,
                        state.currentIndex,
                        currentItem,
                        state.isPlaying,
                        state.isBuffering,
                        state.isLoaded,
                        state.isEnded,
                        state.isPlaying,
                        positionMs < 0 ? 0 : positionMs,
                        viewModel.seekDebouncer.discontinuityGeneration,
                        durationMs < 0 ? 0 : durationMs,
                        bufferedPositionMs < 0 ? 0 : bufferedPositionMs,
                        state.isLoaded && durationMs <= 0 && ((currentItem != null ? currentItem.durationMs : null) == null || currentItem.durationMs <= 0L),
                        durationMs > 0,
                        currentIndex > 0,
                        currentIndex >= 0 && currentIndex < CollectionsKt.getLastIndex(state.playlist),
                        subtitleTracks,
                        audioTracks,
                        state.selectedSubtitleId,
                        state.selectedSecondarySubtitleId,
                        state.selectedAudioId,
                        mediaInfo,
                        viewModel.options,
                        state.errorMessage,
                        null,
                        latestTransition,
                        viewModel.retryPending,
                        603979776
                ));
                // Reached only after the new snapshot has been published.
                return UnitValue.INSTANCE;
            }
            default -> {
                PlaybackGate gate = viewModel.fallbackGate;
                // Throws a NullPointerException if the gate is absent.
                gate.getClass();
                // An existing "vo" option takes precedence, so null is returned. Otherwise the
                // settings' gpu-next choice selects "gpu-next" or "gpu".
                if (!gate.hasOption("vo")) {
                    return DecoderUtils.resolveSettings(viewModel).getGpuNext() ? "gpu-next" : "gpu";
                }
                return null;
            }
        }
    }
}
