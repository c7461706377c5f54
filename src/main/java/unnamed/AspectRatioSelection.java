/*
 * Immutable pair of an int resize mode and an optional Float target ratio, compared and hashed
 * field by field. The printed form starts with ExoAspectRatioSelection rather than the class name,
 * so log searches must use that text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioSelection {
    public final int resizeMode;
    public final Float targetAspectRatio;

    public AspectRatioSelection(int i, Float f) {
        this.resizeMode = i;
        this.targetAspectRatio = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AspectRatioSelection)) {
            return false;
        }
        AspectRatioSelection aspectRatioSelection = (AspectRatioSelection) obj;
        if (this.resizeMode != aspectRatioSelection.resizeMode) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.targetAspectRatio, aspectRatioSelection.targetAspectRatio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.resizeMode) * 31;
        Float f = this.targetAspectRatio;
        // A null ratio adds 0, so resize mode 2 with no ratio hashes to 2 * 31 = 62.
        return hashCode + (f == null ? 0 : f.hashCode());
    }

    @Override
    public final String toString() {
        return "ExoAspectRatioSelection(resizeMode=" + this.resizeMode + ", targetAspectRatio=" + this.targetAspectRatio + ")";
    }
}
