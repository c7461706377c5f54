/*
 * Gives a corner size as a percentage of the shorter side of a size. Equality and hashing use only
 * the percent.
 */
package unnamed;

public final class PercentCornerSize implements CornerSizeSpec {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Accepts values from 0 to 100 inclusive; anything outside fails through requireValid.
        if (!(percent < 0.0f) && !(percent > 100.0f)) {
            return;
        }
        Preconditions2.requireValid("The percent should be in the range of [0, 100]");
    }

    @Override
    public final float toPx(long size, ContentScope density) {
        // For a 200 by 100 size at 25 percent, the shorter side 100 gives 25 pixels. The density
        // argument is not used.
        return FloatSize.minDimension(size) * (this.percent / 100.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        return Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
