package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * A rectangle in float pixels as the lowered UI code reads it: Compose's geometry {@link Rect},
 * with its edges as fields. Offsets and sizes go in and out packed as Compose packs them, the
 * x (width) float's bits in the high 32 bits and the y (height) float's in the low.
 */
public final class BoundsF {
    /** The rectangle with all edges at zero. */
    public static final BoundsF ZERO = new BoundsF(0.0f, 0.0f, 0.0f, 0.0f);
    /** The empty rectangle; the same edges as {@link #ZERO}. */
    public static final BoundsF EMPTY = ZERO;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsF(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The same edges as Compose's {@link Rect}. */
    public static BoundsF of(Rect rect) {
        return new BoundsF(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    /** This rectangle as Compose's {@link Rect}. */
    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    /** The top-left corner, packed. */
    public long topLeft() {
        return pack(left, top);
    }

    /** The top-left corner, packed; the rectangle's offset from the origin. */
    public long offset() {
        return topLeft();
    }

    /** The width and height, packed. */
    public long size() {
        return pack(right - left, bottom - top);
    }

    /** This rectangle moved by the packed offset. */
    public BoundsF offsetBy(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new BoundsF(left + dx, top + dy, right + dx, bottom + dy);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundsF)) {
            return false;
        }
        BoundsF that = (BoundsF) other;
        return Float.compare(left, that.left) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(right, that.right) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "BoundsF(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
