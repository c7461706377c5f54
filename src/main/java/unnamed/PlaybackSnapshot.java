/*
 * An immutable record of the mpv engine's playback state, holding 33 public final fields that
 * cover the playlist, position, flags, video and audio details, tracks, speed and the pending
 * seek. The full constructor stores each argument as given, and the no-argument constructor fills
 * in the empty starting state. A change produces a new snapshot through copy (or copy$default,
 * which forwards to it unchanged): a pair of bit masks picks, field by field, whether the old
 * snapshot's value or the argument goes into the new one. equals, hashCode and toString each cover
 * all 33 fields, so two snapshots are equal only when every field matches.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * What the mpv engine knows about its playback, rebuilt from mpv's property events. The engine
 * turns it into the player-wide PlayerSnapshot; the info panel reads the video and audio details.
 */
public final class PlaybackSnapshot {
    /** The playlist as handed to the engine. */
    public final List<PlaylistItem> playlist;
    /**
     * Starts at 0 in the empty snapshot even though the playlist there is empty, so code must not
     * index the playlist with it before a playlist arrives.
     */
    public final int currentIndex;
    /** Id of the playlist item mpv has loaded. */
    public final String currentId;
    /**
     * positionMs, durationMs and bufferedPositionMs all start at 0, and equals compares them
     * exactly, so any change in position gives an unequal snapshot.
     */
    public final long positionMs;
    public final long durationMs;
    public final long bufferedPositionMs;
    /**
     * isPlaying, isBuffering and isEnded are independent flags, and nothing in this class stops
     * more than one of them from being true at once.
     */
    public final boolean isPlaying;
    public final boolean isBuffering;
    public final boolean isEnded;
    /** Set once mpv reports the file as loaded. */
    public final boolean isLoaded;
    /**
     * Null in the empty snapshot; equals compares it with Objects.equals, so null on both sides
     * counts as equal.
     */
    public final String errorMessage;
    /**
     * Width, height, aspect, fps and bitrate are all zero until mpv reports them, so any division
     * by them needs a zero check.
     */
    public final int videoWidth;
    public final int videoHeight;
    public final double videoAspect;
    public final double videoFps;
    /** Bits per second. */
    public final double videoBitrate;
    /** Mpv's hwdec-current: empty until mpv reports it, "no" means software decoding. */
    public final String hwdecCurrent;
    /**
     * The codec and channel strings start as null, unlike hwdecCurrent, which starts as the empty
     * string, so readers must handle both null and empty.
     */
    public final String videoCodec;
    public final String audioCodec;
    public final String audioChannels;
    /** Hz. */
    public final long audioSampleRate;
    /** Bits per second. */
    public final double audioBitrate;
    /**
     * The colour matrix, primaries and gamma strings start as null in the empty snapshot.
     */
    public final String videoColorMatrix;
    public final String videoPrimaries;
    public final String videoGamma;
    /** Mpv's cache-speed in KiB per second. */
    public final long cacheSpeedKbPerSec;
    /**
     * Both track lists start as the shared EmptyList rather than null, and equals compares them
     * element by element.
     */
    public final List<ItemEventData> subtitleTracks;
    public final List<SelectionEventData> audioTracks;
    /**
     * The three selected track ids are null in the empty snapshot.
     */
    public final String selectedSubtitleId;
    public final String selectedSecondarySubtitleId;
    public final String selectedAudioId;
    /**
     * Starts at 1.0f, and equals compares it with Float.compare.
     */
    public final float speed;
    /** Where the next load starts or the running seek lands. */
    public final long pendingSeekMs;

    /**
     * Stores each reference as passed, without copying or checking it, so a list that the caller
     * changes later also changes inside this snapshot.
     */
    public PlaybackSnapshot(List<PlaylistItem> playlist, int currentIndex, String currentId, long positionMs, long durationMs, long bufferedPositionMs, boolean isPlaying, boolean isBuffering, boolean isEnded, boolean isLoaded, String errorMessage, int videoWidth, int videoHeight, double videoAspect, double videoFps, double videoBitrate, String hwdecCurrent, String videoCodec, String audioCodec, String audioChannels, long audioSampleRate, double audioBitrate, String videoColorMatrix, String videoPrimaries, String videoGamma, long cacheSpeedKbPerSec, List<ItemEventData> subtitleTracks, List<SelectionEventData> audioTracks, String selectedSubtitleId, String selectedSecondarySubtitleId, String selectedAudioId, float speed, long pendingSeekMs) {
        this.playlist = playlist;
        this.currentIndex = currentIndex;
        this.currentId = currentId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.bufferedPositionMs = bufferedPositionMs;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.isEnded = isEnded;
        this.isLoaded = isLoaded;
        this.errorMessage = errorMessage;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoAspect = videoAspect;
        this.videoFps = videoFps;
        this.videoBitrate = videoBitrate;
        this.hwdecCurrent = hwdecCurrent;
        this.videoCodec = videoCodec;
        this.audioCodec = audioCodec;
        this.audioChannels = audioChannels;
        this.audioSampleRate = audioSampleRate;
        this.audioBitrate = audioBitrate;
        this.videoColorMatrix = videoColorMatrix;
        this.videoPrimaries = videoPrimaries;
        this.videoGamma = videoGamma;
        this.cacheSpeedKbPerSec = cacheSpeedKbPerSec;
        this.subtitleTracks = subtitleTracks;
        this.audioTracks = audioTracks;
        this.selectedSubtitleId = selectedSubtitleId;
        this.selectedSecondarySubtitleId = selectedSecondarySubtitleId;
        this.selectedAudioId = selectedAudioId;
        this.speed = speed;
        this.pendingSeekMs = pendingSeekMs;
    }

    /** Nothing loaded yet: empty playlist, no tracks, normal speed. */
    public PlaybackSnapshot() {
        // Apart from the EmptyList references, hwdecCurrent set to "" and speed set to 1.0f are
        // the only defaults that are not zero, false or null.
        this(EmptyList.INSTANCE, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0, 0.0, "", null, null, null, 0L, 0.0, null, null, null, 0L, EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, null, 1.0f, 0L);
    }

    /**
     * The copy Java callers make with one static call. Field i keeps the snapshot's value when bit
     * i + 1 of the masks is set (bits 1 to 31 of keepMask1 for fields 0 to 30, bits 0 and 1 of
     * keepMask2 for speed and pendingSeekMs), and takes the argument when it is clear.
     */
    public static PlaybackSnapshot copy(PlaybackSnapshot snapshot, List playlist, int currentIndex, String currentId, long positionMs, long durationMs, long bufferedPositionMs, boolean isPlaying, boolean isBuffering, boolean isEnded, boolean isLoaded, String errorMessage, int videoWidth, int videoHeight, double videoAspect, double videoFps, double videoBitrate, String hwdecCurrent, String videoCodec, String audioCodec, String audioChannels, long audioSampleRate, double audioBitrate, String videoColorMatrix, String videoPrimaries, String videoGamma, long cacheSpeedKbPerSec, List<ItemEventData> subtitleTracks, List<SelectionEventData> audioTracks, String selectedSubtitleId, String selectedSecondarySubtitleId, String selectedAudioId, float speed, long pendingSeekMs, int keepMask1, int keepMask2) {
        // Worked example: to replace only positionMs, set every bit of keepMask1 from 1 to 31
        // except 0x10, which gives 0xFFFFFFEE (the int -18), and pass 3 for keepMask2; every other
        // field then comes from snapshot and only positionMs comes from its argument. Bit 0 of
        // keepMask1 is never read. The 0x80000000 test works even though it is the int sign bit,
        // because the AND is simply non-zero whenever that bit is set. Passing 0 for both masks
        // builds a snapshot made entirely of the arguments.
        return new PlaybackSnapshot(
                (keepMask1 & 0x2) != 0 ? snapshot.playlist : playlist,
                (keepMask1 & 0x4) != 0 ? snapshot.currentIndex : currentIndex,
                (keepMask1 & 0x8) != 0 ? snapshot.currentId : currentId,
                (keepMask1 & 0x10) != 0 ? snapshot.positionMs : positionMs,
                (keepMask1 & 0x20) != 0 ? snapshot.durationMs : durationMs,
                (keepMask1 & 0x40) != 0 ? snapshot.bufferedPositionMs : bufferedPositionMs,
                (keepMask1 & 0x80) != 0 ? snapshot.isPlaying : isPlaying,
                (keepMask1 & 0x100) != 0 ? snapshot.isBuffering : isBuffering,
                (keepMask1 & 0x200) != 0 ? snapshot.isEnded : isEnded,
                (keepMask1 & 0x400) != 0 ? snapshot.isLoaded : isLoaded,
                (keepMask1 & 0x800) != 0 ? snapshot.errorMessage : errorMessage,
                (keepMask1 & 0x1000) != 0 ? snapshot.videoWidth : videoWidth,
                (keepMask1 & 0x2000) != 0 ? snapshot.videoHeight : videoHeight,
                (keepMask1 & 0x4000) != 0 ? snapshot.videoAspect : videoAspect,
                (keepMask1 & 0x8000) != 0 ? snapshot.videoFps : videoFps,
                (keepMask1 & 0x10000) != 0 ? snapshot.videoBitrate : videoBitrate,
                (keepMask1 & 0x20000) != 0 ? snapshot.hwdecCurrent : hwdecCurrent,
                (keepMask1 & 0x40000) != 0 ? snapshot.videoCodec : videoCodec,
                (keepMask1 & 0x80000) != 0 ? snapshot.audioCodec : audioCodec,
                (keepMask1 & 0x100000) != 0 ? snapshot.audioChannels : audioChannels,
                (keepMask1 & 0x200000) != 0 ? snapshot.audioSampleRate : audioSampleRate,
                (keepMask1 & 0x400000) != 0 ? snapshot.audioBitrate : audioBitrate,
                (keepMask1 & 0x800000) != 0 ? snapshot.videoColorMatrix : videoColorMatrix,
                (keepMask1 & 0x1000000) != 0 ? snapshot.videoPrimaries : videoPrimaries,
                (keepMask1 & 0x2000000) != 0 ? snapshot.videoGamma : videoGamma,
                (keepMask1 & 0x4000000) != 0 ? snapshot.cacheSpeedKbPerSec : cacheSpeedKbPerSec,
                (keepMask1 & 0x8000000) != 0 ? snapshot.subtitleTracks : subtitleTracks,
                (keepMask1 & 0x10000000) != 0 ? snapshot.audioTracks : audioTracks,
                (keepMask1 & 0x20000000) != 0 ? snapshot.selectedSubtitleId : selectedSubtitleId,
                (keepMask1 & 0x40000000) != 0 ? snapshot.selectedSecondarySubtitleId : selectedSecondarySubtitleId,
                (keepMask1 & 0x80000000) != 0 ? snapshot.selectedAudioId : selectedAudioId,
                (keepMask2 & 0x1) != 0 ? snapshot.speed : speed,
                (keepMask2 & 0x2) != 0 ? snapshot.pendingSeekMs : pendingSeekMs);
    }

    /** The same copy under the name part of its callers use. */
    public static PlaybackSnapshot copy$default(PlaybackSnapshot snapshot, List playlist, int currentIndex, String currentId, long positionMs, long durationMs, long bufferedPositionMs, boolean isPlaying, boolean isBuffering, boolean isEnded, boolean isLoaded, String errorMessage, int videoWidth, int videoHeight, double videoAspect, double videoFps, double videoBitrate, String hwdecCurrent, String videoCodec, String audioCodec, String audioChannels, long audioSampleRate, double audioBitrate, String videoColorMatrix, String videoPrimaries, String videoGamma, long cacheSpeedKbPerSec, List<ItemEventData> subtitleTracks, List<SelectionEventData> audioTracks, String selectedSubtitleId, String selectedSecondarySubtitleId, String selectedAudioId, float speed, long pendingSeekMs, int keepMask1, int keepMask2) {
        // Forwards every argument and both masks to copy unchanged, so the masks mean exactly the
        // same thing here.
        return copy(snapshot, playlist, currentIndex, currentId, positionMs, durationMs, bufferedPositionMs, isPlaying, isBuffering, isEnded, isLoaded, errorMessage, videoWidth, videoHeight, videoAspect, videoFps, videoBitrate, hwdecCurrent, videoCodec, audioCodec, audioChannels, audioSampleRate, audioBitrate, videoColorMatrix, videoPrimaries, videoGamma, cacheSpeedKbPerSec, subtitleTracks, audioTracks, selectedSubtitleId, selectedSecondarySubtitleId, selectedAudioId, speed, pendingSeekMs, keepMask1, keepMask2);
    }

    /**
     * Compares all 33 fields, the same set in the same order that hashCode uses.
     */
    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early before any of the 33 field comparisons run.
        if (this == obj) {
            return true;
        }
        // The instanceof check returns false for null and for any other type, and because the
        // class is final no subclass can make the comparison asymmetric.
        if (!(obj instanceof PlaybackSnapshot)) {
            return false;
        }
        PlaybackSnapshot that = (PlaybackSnapshot) obj;
        // Doubles and the float go through Double.compare and Float.compare, so NaN equals NaN and
        // 0.0 differs from -0.0, which matches how the boxed values hash in hashCode.
        return Objects.equals(playlist, that.playlist) && currentIndex == that.currentIndex &&
                Objects.equals(currentId, that.currentId) && positionMs == that.positionMs &&
                durationMs == that.durationMs && bufferedPositionMs == that.bufferedPositionMs &&
                isPlaying == that.isPlaying && isBuffering == that.isBuffering && isEnded == that.isEnded &&
                isLoaded == that.isLoaded && Objects.equals(errorMessage, that.errorMessage) &&
                videoWidth == that.videoWidth && videoHeight == that.videoHeight &&
                Double.compare(videoAspect, that.videoAspect) == 0 &&
                Double.compare(videoFps, that.videoFps) == 0 &&
                Double.compare(videoBitrate, that.videoBitrate) == 0 &&
                Objects.equals(hwdecCurrent, that.hwdecCurrent) &&
                Objects.equals(videoCodec, that.videoCodec) && Objects.equals(audioCodec, that.audioCodec) &&
                Objects.equals(audioChannels, that.audioChannels) && audioSampleRate == that.audioSampleRate &&
                Double.compare(audioBitrate, that.audioBitrate) == 0 &&
                Objects.equals(videoColorMatrix, that.videoColorMatrix) &&
                Objects.equals(videoPrimaries, that.videoPrimaries) &&
                Objects.equals(videoGamma, that.videoGamma) && cacheSpeedKbPerSec == that.cacheSpeedKbPerSec &&
                Objects.equals(subtitleTracks, that.subtitleTracks) &&
                Objects.equals(audioTracks, that.audioTracks) &&
                Objects.equals(selectedSubtitleId, that.selectedSubtitleId) &&
                Objects.equals(selectedSecondarySubtitleId, that.selectedSecondarySubtitleId) &&
                Objects.equals(selectedAudioId, that.selectedAudioId) &&
                Float.compare(speed, that.speed) == 0 && pendingSeekMs == that.pendingSeekMs;
    }

    /**
     * Kept consistent with equals: equal snapshots hash alike because both methods read the same
     * fields.
     */
    @Override
    public final int hashCode() {
        // Objects.hash boxes every primitive and builds a 33-element array on each call, so
        // hashing a snapshot is not free when it happens on every event.
        return Objects.hash(playlist, currentIndex, currentId, positionMs, durationMs, bufferedPositionMs,
                isPlaying, isBuffering, isEnded, isLoaded, errorMessage, videoWidth, videoHeight, videoAspect,
                videoFps, videoBitrate, hwdecCurrent, videoCodec, audioCodec, audioChannels, audioSampleRate,
                audioBitrate, videoColorMatrix, videoPrimaries, videoGamma, cacheSpeedKbPerSec, subtitleTracks,
                audioTracks, selectedSubtitleId, selectedSecondarySubtitleId, selectedAudioId, speed,
                pendingSeekMs);
    }

    /**
     * Prints every field, using each list's own toString for the playlist and the tracks.
     */
    @Override
    public final String toString() {
        // A null string field prints as "null" here through string concatenation, not as an empty
        // value.
        return "PlaybackSnapshot(playlist=" + playlist + ", currentIndex=" + currentIndex +
                ", currentId=" + currentId + ", positionMs=" + positionMs + ", durationMs=" + durationMs +
                ", bufferedPositionMs=" + bufferedPositionMs + ", isPlaying=" + isPlaying +
                ", isBuffering=" + isBuffering + ", isEnded=" + isEnded + ", isLoaded=" + isLoaded +
                ", errorMessage=" + errorMessage + ", videoWidth=" + videoWidth +
                ", videoHeight=" + videoHeight + ", videoAspect=" + videoAspect + ", videoFps=" + videoFps +
                ", videoBitrate=" + videoBitrate + ", hwdecCurrent=" + hwdecCurrent +
                ", videoCodec=" + videoCodec + ", audioCodec=" + audioCodec +
                ", audioChannels=" + audioChannels + ", audioSampleRate=" + audioSampleRate +
                ", audioBitrate=" + audioBitrate + ", videoColorMatrix=" + videoColorMatrix +
                ", videoPrimaries=" + videoPrimaries + ", videoGamma=" + videoGamma +
                ", cacheSpeedKbPerSec=" + cacheSpeedKbPerSec + ", subtitleTracks=" + subtitleTracks +
                ", audioTracks=" + audioTracks + ", selectedSubtitleId=" + selectedSubtitleId +
                ", selectedSecondarySubtitleId=" + selectedSecondarySubtitleId +
                ", selectedAudioId=" + selectedAudioId + ", speed=" + speed +
                ", pendingSeekMs=" + pendingSeekMs + ")";
    }
}
