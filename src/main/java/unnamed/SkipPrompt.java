package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The skip offer for the segment the playback position is in: the segment to jump past, the
 * button's label, and the auto-skip preference for it (only an outro prompt carries the
 * preference; an intro prompt passes false).
 */
public final class SkipPrompt {
    public final SkipSegment segment;
    public final String label;
    public final boolean autoSkip;

    public SkipPrompt(SkipSegment segment, String label, boolean autoSkip) {
        this.segment = segment;
        this.label = label;
        this.autoSkip = autoSkip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipPrompt)) {
            return false;
        }
        SkipPrompt other = (SkipPrompt) obj;
        return Intrinsics.areEqual(this.segment, other.segment) && Intrinsics.areEqual(this.label, other.label)
                && this.autoSkip == other.autoSkip;
    }

    @Override
    public final int hashCode() {
        int result = this.segment == null ? 0 : this.segment.hashCode();
        result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
        return result * 31 + Boolean.hashCode(this.autoSkip);
    }

    @Override
    public final String toString() {
        return "SkipPrompt(segment=" + this.segment + ", label=" + this.label + ", autoSkip=" + this.autoSkip + ")";
    }
}
