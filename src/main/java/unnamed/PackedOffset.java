/*
 * Stores a 2D offset as one long: the raw IEEE bits of x in the high 32 bits and of y in the low
 * 32. The static methods work directly on such longs, unpacking each half with
 * Float.intBitsToFloat and packing results with floatToRawIntBits. The class itself only wraps a
 * packed value for equality, hashing and printing.
 */
package unnamed;

public final class PackedOffset {
    public final long packed;

    /**
     * The zero offset: x and y both 0.0f, whose raw bits pack to 0. Typed int, as the lowered code
     * that reads it (to load this class) holds it.
     */
    public static final int zero = 0;


    public PackedOffset(long packed) {
        super();
        this.packed = packed;
    }


    /**
     * Bit 0 of mask keeps x from offset, else x is 0. Bit 1 keeps y from offset, else the y
     * argument is used. For example, mask 0 with y 5.0f yields 0x0000000040A00000, and mask 3
     * rebuilds offset's own two halves.
     */
    public static long packOffset(final int mask, final long offset, final float y) {
        float hi = 0.0f;
        float lo;
        if (((mask & 0x1) != 0x0)) {
            hi = Float.intBitsToFloat((int) (offset >> 32));
        }
        if ((mask & 0x2) != 0x0) {
            lo = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        } else {
            lo = y;
        }
        // The low half is masked to 32 bits so that a negative y, such as -1.0f with bits
        // 0xBF800000, does not sign-extend over x.
        return (long) Float.floatToRawIntBits(hi) << 32 | Float.floatToRawIntBits(lo) & 0xFFFFFFFFL;
    }

    /**
     * This compares raw bits, so offsets holding 0.0f and -0.0f differ here even though those
     * floats compare equal.
     */
    public static final boolean isSame(final long first, final long second) {
        return first == second;
    }

    public static final float getDistance(final long offset) {
        final float x = Float.intBitsToFloat((int) (offset >> 32));
        final float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        // Squares are summed in float before the root, so x 3 and y 4 give sqrt(25) = 5.
        return (float) Math.sqrt(y * y + x * x);
    }

    public static final float getX(final long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static final float getY(final long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    public static final long minus(final long offset, final long other) {
        final float x = Float.intBitsToFloat((int) (offset >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        final float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (other & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static final long plus(final long offset, final long other) {
        final float x = Float.intBitsToFloat((int)(offset >> 32)) + Float.intBitsToFloat((int)(other >> 32));
        final float y = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(other & 0xFFFFFFFFL));
        return (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(x) << 32;
    }

    public static final long times(final long offset, final float factor) {
        final float x = Float.intBitsToFloat((int)(offset >> 32)) * factor;
        final float y = factor * Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
        return (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL | (long)Float.floatToRawIntBits(x) << 32;
    }

    public static String describe(final long offset) {
        String s;
        // Clearing both sign bits lets either sign of the matched pattern print as
        // Offset.Unspecified. Every other value prints each coordinate with one fractional digit.
        if ((0x7FFFFFFF7FFFFFFFL & offset) != 0x7FC000007FC00000L) {
            final StringBuilder sb = new StringBuilder("Offset(");
            sb.append(androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (offset >> 32)), 1));
            sb.append(", ");
            sb.append(androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)), 1));
            sb.append(")");
            s = sb.toString();
        } else {
            s = "Offset.Unspecified";
        }
        return s;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof PackedOffset && this.packed == ((PackedOffset)o).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return describe(this.packed);
    }
}
