/*
 * Supplies a playback position projected forward from a snapshot at a given speed.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class ExtrapolatingPosition implements SimpleBasePlayer.PositionSupplier {
    public final long items;

    public final long source;

    public final float variant;

    public ExtrapolatingPosition(long l, long j, float f) {
        this.items = l;
        this.source = j;
        this.variant = f;
    }

    @Override
    public final long get() {
        // Example: items 1000, source 5000, elapsedRealtime 7000 and variant 1.5 give 1000 +
        // 2000×1.5 = 4000.
        return this.items + (long) ((android.os.SystemClock.elapsedRealtime() - this.source) * this.variant);
    }
}
