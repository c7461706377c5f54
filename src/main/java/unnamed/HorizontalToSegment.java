/*
 * Path segment holding one x coordinate and passed to SegmentBase as type code 3; equality, hash
 * and text all depend on that x alone.
 */
package unnamed;

public final class HorizontalToSegment extends SegmentBase {
    public final float xPosition;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare counts NaN equal to NaN and 0.0 different from -0.0, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        return (other instanceof HorizontalToSegment) && Float.compare(this.xPosition, ((HorizontalToSegment) other).xPosition) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.xPosition);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HorizontalTo(x=");
        sb.append(this.xPosition);
        sb.append(')');
        return sb.toString();
    }

    public HorizontalToSegment(float xPosition) {
        super(3);
        this.xPosition = xPosition;
    }
}
