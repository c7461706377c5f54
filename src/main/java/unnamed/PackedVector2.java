/*
 * Treats a long as two 32-bit floats, with x in the high half and y in the low half, and provides
 * static arithmetic on that encoding plus a value wrapper. Each operation unpacks both halves,
 * works per component and repacks from raw float bits. The low half is masked so that the sign
 * extension of a negative y bit pattern cannot overwrite x.
 */
package unnamed;

public final class PackedVector2 {
    public final long packed;

    public PackedVector2(long packed) {
        this.packed = packed;
    }

    /**
     * Each set bit of mask keeps that component from packed instead of the argument: bit 1 keeps x
     * and bit 2 keeps y. For example, mask 3 returns packed's own components.
     */
    public static long withComponents(float x, float y, int mask, long packed) {
        if ((mask & 1) != 0) {
            x = getX(packed);
        }
        if ((mask & 2) != 0) {
            y = getY(packed);
        }
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static final long minus(long packed, long other) {
        float x = getX(packed) - getX(other);
        float y = getY(packed) - getY(other);
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final long plus(long packed, long other) {
        float x = getX(packed) + getX(other);
        float y = getY(packed) + getY(other);
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final long times(long packed, float scalar) {
        float x = getX(packed) * scalar;
        float y = getY(packed) * scalar;
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static String toDisplayString(long packed) {
        // Labels the pair in pixels per second.
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PackedVector2 && packed == ((PackedVector2) obj).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return toDisplayString(packed);
    }
}
