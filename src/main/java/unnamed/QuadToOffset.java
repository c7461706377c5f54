/*
 * A path command value holding two float coordinates. It is compared with Float.compare, so NaN
 * equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class QuadToOffset extends PathCommand {
    public final float dx;
    public final float dy;

    public QuadToOffset(float f, float f2) {
        super(1);
        this.dx = f;
        this.dy = f2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadToOffset)) {
            return false;
        }
        QuadToOffset quadToOffset = (QuadToOffset) other;
        if (Float.compare(this.dx, quadToOffset.dx) != 0 || Float.compare(this.dy, quadToOffset.dy) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31*hash(dx)+hash(dy), using the same two fields that equals compares.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReflectiveQuadTo(x=");
        sb.append(this.dx);
        sb.append("");
        sb.append(this.dy);
        sb.append(")");
        return sb.toString();
    }
}
