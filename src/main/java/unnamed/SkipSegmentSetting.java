package unnamed;

/**
 * A locally saved intro or outro range. A disabled setting turns the segment off; an enabled one
 * counts only when startMs is not negative and endMs is after startMs.
 */
public final class SkipSegmentSetting {
    public final boolean enabled;
    public final long startMs;
    public final long endMs;

    public SkipSegmentSetting(boolean enabled, long startMs, long endMs) {
        this.enabled = enabled;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipSegmentSetting)) {
            return false;
        }
        SkipSegmentSetting other = (SkipSegmentSetting) obj;
        return this.enabled == other.enabled && this.startMs == other.startMs && this.endMs == other.endMs;
    }

    @Override
    public final int hashCode() {
        return (Boolean.hashCode(this.enabled) * 31 + Long.hashCode(this.startMs)) * 31 + Long.hashCode(this.endMs);
    }

    @Override
    public final String toString() {
        return "SkipSegmentSetting(enabled=" + this.enabled + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
