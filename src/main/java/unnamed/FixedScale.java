/*
 * A LongCombiner that ignores both arguments and returns the raw bits of 1.0f packed twice into
 * one long. Every FixedScale equals every other.
 */
package unnamed;

public final class FixedScale implements LongCombiner {
    @Override // unnamed.LongCombiner
    public final long combine(long bits, long size) {
        // The high 32 bits and the low 32 bits both hold the raw bits of 1.0f. Either half read
        // back with Float.intBitsToFloat gives 1.0.
        long scale = ((long) Float.floatToRawIntBits(1.0f)) << 32 | Float.floatToRawIntBits(1.0f) & 4294967295L;
        int marker = ScaleFactorDefaults.value;
        return scale;
    }

    public final boolean equals(Object obj) {
        if (this == obj || ((obj instanceof FixedScale) && Float.compare(1.0f, 1.0f) == 0)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
