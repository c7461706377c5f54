/*
 * Immutable pair of pixel measurements: a progress line width and a thumb's left offset. Equality
 * and hashing use both floats.
 */
package unnamed;

public final class ProgressGeometry {
    public final float progressLineWidthPx;
    public final float thumbLeftPx;

    public ProgressGeometry(float lineWidth, float thumbLeft) {
        this.progressLineWidthPx = lineWidth;
        this.thumbLeftPx = thumbLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressGeometry)) return false;
        ProgressGeometry that = (ProgressGeometry) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.progressLineWidthPx, that.progressLineWidthPx) != 0) return false;
        return Float.compare(this.thumbLeftPx, that.thumbLeftPx) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode1 = Float.hashCode(this.progressLineWidthPx);
        int hashCode2 = Float.hashCode(this.thumbLeftPx);
        // The line width hash is multiplied by 31 and the thumb offset hash is added to it.
        return (hashCode1 * 31) + hashCode2;
    }

    @Override
    public final String toString() {
        return "ProgressGeometry(progressLineWidthPx=" + this.progressLineWidthPx + ", thumbLeftPx=" + this.thumbLeftPx + ")";
    }
}
