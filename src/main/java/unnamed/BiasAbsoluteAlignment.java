/*
 * Alignment that offsets content by a horizontal bias and pins it to the top. equals, hashCode and
 * toString are all built from the bias plus a fixed vertical bias of -1.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements PositionAlignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(final float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BiasAbsoluteAlignment) {
                final BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment)o;
                if (!Float.valueOf(horizontalBias).equals(Float.valueOf(biasAbsoluteAlignment.horizontalBias)) || !Float.valueOf(-1.0f).equals(Float.valueOf(-1.0f))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(horizontalBias) * 31) + Float.hashCode(-1.0f);
    }

    public String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + horizontalBias + ", verticalBias=-1.0)";
    }

    @Override
    public long align(final long n, final long n2, final LayoutDirectionValue layoutDirection) {
        // Packed (width, height) difference between the space and the content.
        final long n3 = (long) ((int) (n2 >> 32) - (int) (n >> 32)) << 32
                | (int) (n2 & 0xFFFFFFFFL) - (int) (n & 0xFFFFFFFFL) & 0xFFFFFFFFL;
        // The horizontal offset is (1 + bias) times half the free width. With a free width of 60,
        // bias -1 gives 0, bias 0 gives 30 and bias 1 gives 60. The layout direction is not read,
        // so the offset is never mirrored for right-to-left layouts.
        final int round = Math.round((1.0f + horizontalBias) * ((int) (n3 >> 32) / 2.0f));
        // The vertical offset is half the free height times 0, so content stays at the top. The
        // result packs x into the high 32 bits and y into the low 32 bits.
        return Math.round((int) (n3 & 0xFFFFFFFFL) / 2.0f * 0.0f) & 0xFFFFFFFFL | (long) round << 32;
    }
}
