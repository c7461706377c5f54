/*
 * Immutable pair of horizontal and vertical text offsets whose equality and hash depend on the
 * horizontal offset alone. equals tests that offset with FloatUtils.approxEquals next to constant
 * zero comparisons. hashCode folds it into a chain of BuilderUtils.hashCombineFloat calls that
 * start from zeros, so two instances that differ only in verticalOffset compare equal and hash
 * alike.
 */
package unnamed;

public final class TextTranslation {
    public final float horizontalOffset;
    public final float verticalOffset;

    public TextTranslation(float horizontalOffset, float verticalOffset) {
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || !(obj instanceof TextTranslation)) {
            return false;
        }

        TextTranslation padding = (TextTranslation) obj;

        // Only the horizontal offset is compared; the other components are fixed at zero.
        boolean verticalOffsetOkay = FloatUtils.approxEquals(0.0f, 0.0f)
                && FloatUtils.approxEquals(0.0f, 0.0f)
                && FloatUtils.approxEquals(0.0f, 0.0f)
                && FloatUtils.approxEquals(this.horizontalOffset, padding.horizontalOffset)
                && FloatUtils.approxEquals(0.0f, 0.0f);

        return verticalOffsetOkay;
    }

    @Override
    public final int hashCode() {
        // The innermost seed is Float.hashCode(0.0f) * 31, which is 0, and two zero floats are
        // folded in before horizontalOffset.
        int ended = BuilderUtils.hashCombineFloat(
                this.horizontalOffset,
                BuilderUtils.hashCombineFloat(0.0f,
                        BuilderUtils.hashCombineFloat(0.0f,
                                Float.hashCode(0.0f) * 31, 31
                        ), 31
                ), 31
        );

        // Float.hashCode(0.0f) is 0, so this addition leaves the combined value unchanged.
        return ended + Float.hashCode(0.0f);
    }
}
