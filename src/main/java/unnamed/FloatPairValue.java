/*
 * Holds an immutable pair of floats and passes tag 3 to TaggedValue. Equality uses Float.compare
 * on both values, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class FloatPairValue extends TaggedValue {
    public final float first;
    public final float second;

    public FloatPairValue(float first, float second) {
        super(3);
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatPairValue)) {
            return false;
        }
        FloatPairValue that = (FloatPairValue) other;
        return Float.compare(this.first, that.first) == 0 && Float.compare(this.second, that.second) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses first times 31 plus second, so it agrees with equals.
        return Float.hashCode(this.second) + (Float.hashCode(this.first) * 31);
    }

    @Override
    public final String toString() {
        return "" + this.first + "" + this.second + ")";
    }
}
