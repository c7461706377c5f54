package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intro and outro ranges found for an item outside its own metadata; either may be null. They
 * take the place of the item's own segments, and a local setting takes the place of both.
 */
public final class SkipSegmentOverlay {
    public final SkipSegment intro;
    public final SkipSegment outro;

    public SkipSegmentOverlay(SkipSegment intro, SkipSegment outro) {
        this.intro = intro;
        this.outro = outro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipSegmentOverlay)) {
            return false;
        }
        SkipSegmentOverlay other = (SkipSegmentOverlay) obj;
        return Intrinsics.areEqual(this.intro, other.intro) && Intrinsics.areEqual(this.outro, other.outro);
    }

    @Override
    public final int hashCode() {
        return (this.intro == null ? 0 : this.intro.hashCode()) * 31 + (this.outro == null ? 0 : this.outro.hashCode());
    }

    @Override
    public final String toString() {
        return "SkipSegmentOverlay(intro=" + this.intro + ", outro=" + this.outro + ")";
    }
}
