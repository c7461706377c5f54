/*
 * Estimates playback position from an anchor: state records an anchor position, an anchor reading
 * and a speed, and while playing the estimate grows with the time elapsed since that reading. seek
 * and getEstimatedPosition are synchronized on the instance, and both take their time reading
 * through currentPosition.
 */
package unnamed;

public final class PositionEstimator {
    private static final PositionEstimatorCompanion Companion = new PositionEstimatorCompanion();
    public final ClickAction source;
    public PlaybackState4 state = new PlaybackState4();
    public long maxPosition = Long.MIN_VALUE;

    public PositionEstimator(ClickAction source) {
        this.source = source;
    }

    // Never moves backwards: keeps the largest value the source has reported.
    public final long currentPosition() {
        long p = ((Number) this.source.invoke()).longValue();
        long j = this.maxPosition;
        if (p > j) {
            j = p;
        }
        this.maxPosition = j;
        return j;
    }

    public final synchronized void seek(long positionMs) {
        PlaybackState4 playbackState4 = this.state;
        // Negative targets clamp to 0, and the current reading is recorded alongside the new
        // position through PlaybackState4.copy.
        this.state = PlaybackState4.copy(playbackState4, positionMs < 0 ? 0L : positionMs, currentPosition(), 0.0f, true, 4);
    }

    public final synchronized double getEstimatedPosition() {
        PlaybackState4 state = this.state;
        if (state.playing) {
            return estimate(state, currentPosition());
        }
        return state.anchorPositionMs;
    }

    public static double estimate(PlaybackState4 playbackState, long nowNanos) {
        if (!playbackState.playing) {
            return playbackState.anchorPositionMs;
        }
        // Negative elapsed time is floored at 0, so with a non-negative speed the estimate never
        // drops below the anchor.
        long elapsedNs = Math.max(0L, AssReflection.elapsedSince(nowNanos, playbackState.anchorRealtimeNanos));
        // Example: anchor 1000 ms, speed 1.5 and 2,000,000,000 ns elapsed give 2000 × 1.5 + 1000 =
        // 4000 ms; the result is clamped between 0 and Long.MAX_VALUE as a double.
        return kotlin.ranges.RangesKt.coerceIn((elapsedNs / 1000000.0d) * playbackState.playbackSpeed + playbackState.anchorPositionMs, 0.0d, 9.223372036854776E18d);
    }
}
