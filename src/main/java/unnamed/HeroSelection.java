package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the home hero tints the background from a poster, and the image it samples. Only an
 * enabled selection carries a label (the image URL).
 */
public final class HeroSelection {
    public final boolean enabled;
    public final String label;

    public HeroSelection(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeroSelection)) {
            return false;
        }
        HeroSelection other = (HeroSelection) obj;
        return this.enabled == other.enabled && Intrinsics.areEqual(this.label, other.label);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) * 31 + (this.label == null ? 0 : this.label.hashCode());
    }

    @Override
    public final String toString() {
        return "HeroSelection(enabled=" + this.enabled + ", label=" + this.label + ")";
    }
}
