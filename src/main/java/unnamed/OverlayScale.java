/*
 * Immutable pair of float scale factors compared by value.
 */
package unnamed;

/**
 * depicts a scale for an overlay
 *
 * @param scaleX horizontal scale factor
 * @param scaleY vertical scale factor
 */
public final class OverlayScale {
    public final float scaleX;
    public final float scaleY;

    public OverlayScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OverlayScale)) return false;

        OverlayScale that = (OverlayScale) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so equals
        // stays consistent with the hash built from Float.hashCode.
        if (Float.compare(that.scaleX, scaleX) != 0) return false;
        return Float.compare(that.scaleY, scaleY) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(scaleX);
        // Standard 31-multiplier combination, so swapping scaleX and scaleY generally yields a
        // different hash.
        result = 31 * result + Float.hashCode(scaleY);
        return result;
    }

    @Override
    public String toString() {
        return "AssOverlayScale(" +
                "scaleX=" + scaleX +
                ", scaleY=" + scaleY +
                ')';
    }
}
