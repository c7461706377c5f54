package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * How long the skip prompt of one item's segment has been on screen during playback. elapsedMs
 * only grows while playing; updatedAtMs is the wall clock of the last update; started turns true
 * once playback ran inside the segment; a dismissed prompt is not shown again for that segment.
 */
public final class SkipProgress {
    public final String itemId;
    public final SkipSegment segment;
    public final long elapsedMs;
    public final long updatedAtMs;
    public final boolean playing;
    public final boolean started;
    public final boolean dismissed;

    public SkipProgress(String itemId, SkipSegment segment, long elapsedMs, long updatedAtMs, boolean playing,
            boolean started, boolean dismissed) {
        this.itemId = itemId;
        this.segment = segment;
        this.elapsedMs = elapsedMs;
        this.updatedAtMs = updatedAtMs;
        this.playing = playing;
        this.started = started;
        this.dismissed = dismissed;
    }

    /**
     * A copy with new timing and flags. Bit i of keep (i = 0 itemId, 1 segment, 2 elapsedMs,
     * 3 updatedAtMs, 4 playing, 5 started, 6 dismissed) keeps source's field i instead of the
     * argument; itemId and segment are always kept.
     */
    public static SkipProgress copy(SkipProgress source, long elapsedMs, long updatedAtMs, boolean playing,
            boolean started, boolean dismissed, int keep) {
        return new SkipProgress(source.itemId, source.segment,
                (keep & 4) != 0 ? source.elapsedMs : elapsedMs,
                (keep & 8) != 0 ? source.updatedAtMs : updatedAtMs,
                (keep & 16) != 0 ? source.playing : playing,
                (keep & 32) != 0 ? source.started : started,
                (keep & 64) != 0 ? source.dismissed : dismissed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipProgress)) {
            return false;
        }
        SkipProgress other = (SkipProgress) obj;
        return Intrinsics.areEqual(this.itemId, other.itemId) && Intrinsics.areEqual(this.segment, other.segment)
                && this.elapsedMs == other.elapsedMs && this.updatedAtMs == other.updatedAtMs
                && this.playing == other.playing && this.started == other.started && this.dismissed == other.dismissed;
    }

    @Override
    public final int hashCode() {
        int result = this.itemId.hashCode();
        result = result * 31 + (this.segment == null ? 0 : this.segment.hashCode());
        result = result * 31 + Long.hashCode(this.elapsedMs);
        result = result * 31 + Long.hashCode(this.updatedAtMs);
        result = result * 31 + Boolean.hashCode(this.playing);
        result = result * 31 + Boolean.hashCode(this.started);
        return result * 31 + Boolean.hashCode(this.dismissed);
    }

    @Override
    public final String toString() {
        return "SkipProgress(itemId=" + this.itemId + ", segment=" + this.segment + ", elapsedMs=" + this.elapsedMs
                + ", updatedAtMs=" + this.updatedAtMs + ", playing=" + this.playing + ", started=" + this.started
                + ", dismissed=" + this.dismissed + ")";
    }
}
