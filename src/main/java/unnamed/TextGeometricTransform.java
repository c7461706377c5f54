/*
 * Immutable pair of horizontal scale and skew for text, compared with exact float equality and
 * hashed with a factor of 31; the shared constant c is the identity case.
 */
package unnamed;

public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    /**
     * Identity transform: scale 1.0 and no skew.
     */
    public static final TextGeometricTransform c = new TextGeometricTransform(1.0f, 0.0f);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }

        TextGeometricTransform otherTransform = (TextGeometricTransform) obj;

        return scaleX == otherTransform.scaleX && skewX == otherTransform.skewX;
    }

    @Override
    public final int hashCode() {
        // For c this is 1065353216 × 31, which overflows int to -1333788672, plus 0 for the zero
        // skew.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ")";
    }
}
