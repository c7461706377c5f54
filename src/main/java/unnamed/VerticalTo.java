/*
 * Immutable path command holding one y value. Equality and hashing go through Float.compare and
 * Float.hashCode, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class VerticalTo extends PathCommand {
    public final float y;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTo)) {
            return false;
        }
        return Float.compare(this.y, ((VerticalTo) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        // Prints y in Java's default float text, for example VerticalTo(y=2.5).
        return "VerticalTo(y=" + this.y + ")";
    }

    public VerticalTo(float f) {
        super(3);
        this.y = f;
    }
}
