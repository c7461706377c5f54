/*
 * Immutable value holding four float paddings with value equality, hashing and a readable string.
 * The constructor takes start, end, top, bottom, which is not the order the fields are declared
 * in, so pass arguments by that constructor order.
 */
package unnamed;

public final class AbsolutePixelPadding {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public AbsolutePixelPadding(float start, float end, float top, float bottom) {
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsolutePixelPadding)) {
            return false;
        }
        AbsolutePixelPadding absolutePixelPadding = (AbsolutePixelPadding) obj;
        // Float.compare rather than == makes NaN equal to NaN and tells 0.0f apart from -0.0f,
        // which matches Float.hashCode so equal objects hash equally.
        return Float.compare(this.start, absolutePixelPadding.start) == 0 && Float.compare(this.end, absolutePixelPadding.end) == 0 && Float.compare(this.top, absolutePixelPadding.top) == 0 && Float.compare(this.bottom, absolutePixelPadding.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds start, end, top and bottom in that order with multiplier 31, covering the same
        // four fields equals compares.
        return Float.hashCode(this.bottom) + StringBuilderUtil.hashCombineFloat(this.top, StringBuilderUtil.hashCombineFloat(this.end, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "AbsolutePixelPadding(start=" + this.start + ", end=" + this.end + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
