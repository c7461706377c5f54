/*
 * Returns a copy of the incoming PlaybackSnapshot whose timestamp argument comes from the captured
 * snapshot's positionMs plus the captured delay in milliseconds. The incoming snapshot's own
 * position is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelayedTimestampUpdate implements Function1 {
    public final double delaySeconds;
    public final PlaybackSnapshot state;

    public DelayedTimestampUpdate(PlaybackSnapshot playbackState, double seconds) {
        this.state = playbackState;
        this.delaySeconds = seconds;
    }

    // Copies the given snapshot with the timestamp moved forward by the delay in milliseconds.
    @Override
    public final Object invoke(Object o) {
        PlaybackSnapshot playbackState = (PlaybackSnapshot) o;
        // For 1.5 seconds millis is 1500.0, so a captured positionMs of 10000 gives 11500. The
        // cast to long drops fractions, so 0.0004 seconds adds 0.
        double millis = this.delaySeconds * 1000.0;
        long timestamp = this.state.positionMs;
        return PlaybackSnapshot.copy(playbackState, null, 0, null, 0L, 0L, timestamp + ((long)millis), false, false,
                false, false, null, 0, 0, 0.0, 0.0, 0.0, null, null, null, null,
                0L, 0.0, null, null, null, 0L, null, null, null, null, null,
                0.0F, 0L, -65, 3);
    }
}
