/*
 * Wraps a width and height packed into one long as two float bit patterns, with the width in the
 * upper 32 bits and the height in the lower 32. The static helpers work on the raw long, and the
 * instance only wraps it for equality, hashing and printing.
 */
package unnamed;

public final class FloatSize {
    /**
     * Example: an upper half of 0x40000000 and a lower half of 0x40400000 read as width 2.0 and
     * height 3.0.
     */
    public final long packedValue;

    public FloatSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long value, long other) {
        return value == other;
    }

    public static final float getHeight(long value) {
        return Float.intBitsToFloat((int) (4294967295L & value));
    }

    public static final float getMinDimension(long value) {
        // Masking with 2147483647 clears each half's sign bit, so the comparison uses magnitudes:
        // width -4.0 and height 3.0 give 3.0.
        return Math.min(Float.intBitsToFloat((int) ((value >> 32) & 2147483647L)), Float.intBitsToFloat((int) (2147483647L & value)));
    }

    public static final float getWidth(long value) {
        // The cast keeps only the low 32 bits of the shifted value, so sign extension from the
        // shift has no effect.
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final boolean isEmpty(long value) {
        // The non-short-circuit | evaluates all three tests. A zero or negative width or height,
        // or the unspecified marker, each count as empty: width 5.0 with height 0.0 is empty.
        return Float.intBitsToFloat((int) (value >> 32)) <= 0.0f | (9205357640488583168L == value) | (Float.intBitsToFloat((int) (value & 4294967295L)) <= 0.0f);
    }

    public static String describe(long value) {
        // This constant is the one value printed as Size.Unspecified. Any other value prints both
        // floats rounded to one decimal, e.g. Size(2.0, 3.0).
        if (9205357640488583168L != value) {
            return StringConcat.concat("Size(", androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (value >> 32)), 1), ", ", androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (4294967295L & value)), 1), ")");
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares raw bits, so 0.0 and -0.0 in the same slot make two sizes unequal.
        return (obj instanceof FloatSize) && this.packedValue == ((FloatSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
