/*
 * Immutable value holding a playback position, play-when-ready, speed and the selected audio and
 * subtitle track ids. equals compares all five fields, and hashCode and toString cover the same
 * five fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MpvFallbackRestore {
    public final long positionMs;
    public final boolean playWhenReady;
    public final float speed;
    public final String audioTrackId;
    public final String subtitleTrackId;

    public MpvFallbackRestore(long positionMs, boolean playWhenReady, float speed, String audioTrackId, String subtitleTrackId) {
        this.positionMs = positionMs;
        this.playWhenReady = playWhenReady;
        this.speed = speed;
        this.audioTrackId = audioTrackId;
        this.subtitleTrackId = subtitleTrackId;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true straight away; otherwise every field must match.
        if (this != other) {
            if (!(other instanceof MpvFallbackRestore)) {
                return false;
            }
            MpvFallbackRestore that = (MpvFallbackRestore) other;
            if (this.positionMs != that.positionMs) return false;
            if (this.playWhenReady != that.playWhenReady) return false;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
            // ==.
            if (Float.compare(this.speed, that.speed) != 0) return false;
            // Track ids may be null; areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.audioTrackId, that.audioTrackId)) return false;
            if (!Intrinsics.areEqual(this.subtitleTrackId, that.subtitleTrackId)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.positionMs) * 31;
        int h = BuilderUtils.hashCombineFloat(this.speed, MiscUtils.hashCombineBoolean(hash, 31, this.playWhenReady), 31);
        String str = this.audioTrackId;
        // A null track id contributes 0 to the hash.
        return ((str == null ? 0 : str.hashCode()) + h) * 31 + (this.subtitleTrackId != null ? this.subtitleTrackId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder carries the first four fields. The helper receives the subtitle label, the
        // subtitle value and the closing parenthesis.
        return MiscUtils.appendThreeAndGet(new StringBuilder("MpvFallbackRestore(positionMs=").append(this.positionMs).append(", playWhenReady=").append(this.playWhenReady).append(", speed=").append(this.speed).append(", audioTrackId=").append(this.audioTrackId), ", subtitleTrackId=", this.subtitleTrackId, ")");
    }
}
