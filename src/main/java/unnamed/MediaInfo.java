/*
 * Holds one snapshot of the player's stream details as display text plus an HDR flag, all fixed at
 * construction. The full constructor stores its arguments as given. The mask constructor routes
 * each text through text(), which blanks masked or null values, and the no-argument constructor
 * uses it with every bit set. withLiveStats builds a new snapshot through the full constructor,
 * replacing only the buffer and network figures. equals, hashCode and toString all cover the same
 * eighteen fields, so a field added later must be added to all three.
 */
package unnamed;

import java.util.Objects;

/**
 * What the player's info panel shows about the stream being played: video and audio format,
 * decoders, the live buffer and network figures, the container and HDR. Every text is already
 * formatted for display; an unknown value is the empty string.
 */
public final class MediaInfo {
    /**
     * The full constructor stores whatever it is given here. Only the mask and no-argument
     * constructors turn a null into empty text.
     */
    public final String videoResolution;
    public final String videoFrameRate;
    public final String videoBitrate;
    public final String videoCodec;
    public final String videoDecoder;
    public final String videoDecodePath;
    public final String videoDecoderMode;
    public final String audioCodec;
    public final String audioChannels;
    public final String audioSampleRate;
    public final String audioBitrate;
    public final String audioDecoder;
    public final String audioDecodePath;
    /** Buffered time ahead of the playhead, refreshed with every snapshot. */
    public final String bufferedDuration;
    /** Current download rate, refreshed with every snapshot. */
    public final String networkSpeed;
    public final String container;
    public final boolean isHdr;
    /** The HDR format's label; meaningful only when {@link #isHdr} is set. */
    public final String hdr;

    /**
     * Each argument is stored as passed, with no null check or formatting; callers supply already
     * formatted text.
     */
    public MediaInfo(String videoResolution, String videoFrameRate, String videoBitrate, String videoCodec,
            String videoDecoder, String videoDecodePath, String videoDecoderMode, String audioCodec,
            String audioChannels, String audioSampleRate, String audioBitrate, String audioDecoder,
            String audioDecodePath, String bufferedDuration, String networkSpeed, String container, boolean isHdr,
            String hdr) {
        this.videoResolution = videoResolution;
        this.videoFrameRate = videoFrameRate;
        this.videoBitrate = videoBitrate;
        this.videoCodec = videoCodec;
        this.videoDecoder = videoDecoder;
        this.videoDecodePath = videoDecodePath;
        this.videoDecoderMode = videoDecoderMode;
        this.audioCodec = audioCodec;
        this.audioChannels = audioChannels;
        this.audioSampleRate = audioSampleRate;
        this.audioBitrate = audioBitrate;
        this.audioDecoder = audioDecoder;
        this.audioDecodePath = audioDecodePath;
        this.bufferedDuration = bufferedDuration;
        this.networkSpeed = networkSpeed;
        this.container = container;
        this.isHdr = isHdr;
        this.hdr = hdr;
    }

    /**
     * The defaults constructor: bit i of defaultsMask set means parameter i is left at its
     * default (the empty string, or false for isHdr) and the argument is ignored.
     */
    public MediaInfo(String videoResolution, String videoFrameRate, String videoBitrate, String videoCodec,
            String videoDecoder, String videoDecodePath, String videoDecoderMode, String audioCodec,
            String audioChannels, String audioSampleRate, String audioBitrate, String audioDecoder,
            String audioDecodePath, String bufferedDuration, String networkSpeed, String container, boolean isHdr,
            String hdr, int defaultsMask) {
        // Bits 0 to 15 follow the parameter order and pick text() for the sixteen strings before
        // isHdr, bit 16 is isHdr and bit 17 is hdr. For example, a mask of 0x6000 sets bits 13 and
        // 14, so bufferedDuration and networkSpeed become "" while every other argument is kept (a
        // null one still becomes ""). A set bit 16 forces isHdr to false; a clear bit keeps the
        // argument.
        this(text(videoResolution, defaultsMask, 0), text(videoFrameRate, defaultsMask, 1),
                text(videoBitrate, defaultsMask, 2), text(videoCodec, defaultsMask, 3),
                text(videoDecoder, defaultsMask, 4), text(videoDecodePath, defaultsMask, 5),
                text(videoDecoderMode, defaultsMask, 6), text(audioCodec, defaultsMask, 7),
                text(audioChannels, defaultsMask, 8), text(audioSampleRate, defaultsMask, 9),
                text(audioBitrate, defaultsMask, 10), text(audioDecoder, defaultsMask, 11),
                text(audioDecodePath, defaultsMask, 12), text(bufferedDuration, defaultsMask, 13),
                text(networkSpeed, defaultsMask, 14), text(container, defaultsMask, 15),
                (defaultsMask & (1 << 16)) == 0 && isHdr, text(hdr, defaultsMask, 17));
    }

    /** Nothing known yet. */
    public MediaInfo() {
        // 0x3FFFF is 2^18 − 1, setting all eighteen bits. Every text therefore becomes "" and
        // isHdr false, whatever the null and false arguments say.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, 0x3FFFF);
    }

    /**
     * Returns "" when this parameter's bit is set or the value is null, otherwise the value
     * unchanged. For example, text("1080p", 0b1, 0) gives "" and text("1080p", 0, 0) gives
     * "1080p".
     */
    private static String text(String value, int defaultsMask, int bit) {
        return (defaultsMask & (1 << bit)) != 0 || value == null ? "" : value;
    }

    /** The same stream details with the live buffer and network figures replaced. */
    public static MediaInfo withLiveStats(MediaInfo info, String bufferedDuration, String networkSpeed) {
        // Goes through the full constructor, so the two new figures are stored exactly as passed,
        // including a null. The other sixteen fields are carried over by reference.
        return new MediaInfo(info.videoResolution, info.videoFrameRate, info.videoBitrate, info.videoCodec,
                info.videoDecoder, info.videoDecodePath, info.videoDecoderMode, info.audioCodec, info.audioChannels,
                info.audioSampleRate, info.audioBitrate, info.audioDecoder, info.audioDecodePath, bufferedDuration,
                networkSpeed, info.container, info.isHdr, info.hdr);
    }

    /**
     * Compares every field, including the live buffer and network figures. Two snapshots of the
     * same stream taken at different moments are therefore usually unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaInfo)) {
            return false;
        }
        MediaInfo that = (MediaInfo) obj;
        // Each string is compared with equals called on this object's field.
        return videoResolution.equals(that.videoResolution) && videoFrameRate.equals(that.videoFrameRate)
                && videoBitrate.equals(that.videoBitrate) && videoCodec.equals(that.videoCodec)
                && videoDecoder.equals(that.videoDecoder) && videoDecodePath.equals(that.videoDecodePath)
                && videoDecoderMode.equals(that.videoDecoderMode) && audioCodec.equals(that.audioCodec)
                && audioChannels.equals(that.audioChannels) && audioSampleRate.equals(that.audioSampleRate)
                && audioBitrate.equals(that.audioBitrate) && audioDecoder.equals(that.audioDecoder)
                && audioDecodePath.equals(that.audioDecodePath) && bufferedDuration.equals(that.bufferedDuration)
                && networkSpeed.equals(that.networkSpeed) && container.equals(that.container) && isHdr == that.isHdr
                && hdr.equals(that.hdr);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects get equal hashes. Changing
        // one method's field set without the other breaks that rule for hash-based collections.
        return Objects.hash(videoResolution, videoFrameRate, videoBitrate, videoCodec, videoDecoder, videoDecodePath,
                videoDecoderMode, audioCodec, audioChannels, audioSampleRate, audioBitrate, audioDecoder,
                audioDecodePath, bufferedDuration, networkSpeed, container, isHdr, hdr);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, in the name=value form a Kotlin data class
        // prints; empty fields show as nothing after the '='.
        return "MediaInfo(videoResolution=" + videoResolution + ", videoFrameRate=" + videoFrameRate
                + ", videoBitrate=" + videoBitrate + ", videoCodec=" + videoCodec + ", videoDecoder=" + videoDecoder
                + ", videoDecodePath=" + videoDecodePath + ", videoDecoderMode=" + videoDecoderMode
                + ", audioCodec=" + audioCodec + ", audioChannels=" + audioChannels + ", audioSampleRate="
                + audioSampleRate + ", audioBitrate=" + audioBitrate + ", audioDecoder=" + audioDecoder
                + ", audioDecodePath=" + audioDecodePath + ", bufferedDuration=" + bufferedDuration
                + ", networkSpeed=" + networkSpeed + ", container=" + container + ", isHdr=" + isHdr + ", hdr="
                + hdr + ")";
    }
}
