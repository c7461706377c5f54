/*
 * Wraps one long holding two float bit patterns. It is compared and hashed by the raw long, and
 * printed either as width x height or as the unspecified marker.
 */
package unnamed;

public final class PackedDpSize {

    public final long packedValue;

    public PackedDpSize(long value) {
        this.packedValue = value;
    }

    // The height is kept in the low 32 bits.
    public static final float unpackHeight(long packed) {
        // Masking with -1 keeps every bit and the int cast keeps the low 32; for
        // 0x4120000040A00000 this yields 5.0f.
        int u32 = (int)(-1 & packed);
        return Float.intBitsToFloat(u32);
    }

    // The width is kept in the high 32 bits.
    public static final float unpackWidth(long packed) {
        // Shifting right by 32 and then casting keeps bits 32 to 63, so the same example yields
        // 10.0f.
        int u32 = (int)(packed >> 0x20);
        return Float.intBitsToFloat(u32);
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof PackedDpSize)) {
            return false;
        }
        long otherValue = ((PackedDpSize)other).packedValue;
        return this.packedValue == otherValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long packed = this.packedValue;
        // Both halves NaN marks an unspecified size.
        if(packed == 0x7FC000007FC00000L) {
            return "DpSize.Unspecified";
        }
        return StringFormat.concat(FloatUtils.format(PackedDpSize.unpackWidth(packed)), " x ", FloatUtils.format(PackedDpSize.unpackHeight(packed)));
    }
}
