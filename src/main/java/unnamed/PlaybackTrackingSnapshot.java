/*
 * Immutable value holding one playback sample: the media item, position and duration in
 * milliseconds, and playing and ended flags. Equality, hashing and the text form each use all five
 * fields.
 */
package unnamed;

public final class PlaybackTrackingSnapshot {
    public final ScrobbleItem media;
    public final long positionMs;
    public final long durationMs;
    public final boolean isPlaying;
    public final boolean playbackEnded;

    public PlaybackTrackingSnapshot(ScrobbleItem media, long positionMs, long durationMs, boolean isPlaying, boolean playbackEnded) {
        this.media = media;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.isPlaying = isPlaying;
        this.playbackEnded = playbackEnded;
    }

    @Override
    public final boolean equals(Object o) {
        // An identical reference returns true at once; otherwise each field must match, and media
        // is compared with its own equals, so media must be non-null.
        if (this != o) {
            if (o instanceof PlaybackTrackingSnapshot) {
                PlaybackTrackingSnapshot other = (PlaybackTrackingSnapshot) o;
                if (media.equals(other.media) && positionMs == other.positionMs && durationMs == other.durationMs && isPlaying == other.isPlaying && playbackEnded == other.playbackEnded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and then adds the playbackEnded
        // hash, so equal snapshots always give equal hashes.
        int h = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineLong(MiscUtils.hashCombineLong(media.hashCode() * 31, 31, positionMs), 31, durationMs), 31, isPlaying);
        return Boolean.hashCode(playbackEnded) + h;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlaybackTrackingSnapshot(media=");
        builder.append(media);
        builder.append(", positionMs=");
        builder.append(positionMs);
        // CommonUtils.appendLongAndStrings writes the durationMs part between positionMs and
        // isPlaying, keeping the fields in declaration order.
        CommonUtils.appendLongAndStrings(builder, ", durationMs=", durationMs, ", isPlaying=");
        return builder.append(isPlaying).append(", playbackEnded=").append(playbackEnded).append(")").toString();
    }
}
