package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The skip button the player controls show while the position is inside an intro or outro segment:
 * the button's label, the segment it jumps past, and the seconds left before it skips by itself
 * (null while no auto-skip countdown runs; cancelSkipCountdown stops one).
 */
public final class SkipAction {
    public final String label;
    public final SkipSegment segment;
    public final Integer countdownSeconds;

    public SkipAction(String label, SkipSegment segment, Integer countdownSeconds) {
        this.label = label;
        this.segment = segment;
        this.countdownSeconds = countdownSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipAction)) {
            return false;
        }
        SkipAction other = (SkipAction) obj;
        return Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.segment, other.segment)
                && Intrinsics.areEqual(this.countdownSeconds, other.countdownSeconds);
    }

    @Override
    public final int hashCode() {
        int result = this.label == null ? 0 : this.label.hashCode();
        result = result * 31 + (this.segment == null ? 0 : this.segment.hashCode());
        return result * 31 + (this.countdownSeconds == null ? 0 : this.countdownSeconds.hashCode());
    }

    @Override
    public final String toString() {
        return "SkipAction(label=" + this.label + ", segment=" + this.segment + ", countdownSeconds="
                + this.countdownSeconds + ")";
    }
}
