/*
 * Immutable width and height pair whose x and y are fixed at 0.0, so equality, hashing and the
 * text form depend on the two ints alone.
 */
package unnamed;

public final class BalloonLayoutInfo {
    public final int width;
    public final int height;

    public BalloonLayoutInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof BalloonLayoutInfo)) {
                return false;
            }
            BalloonLayoutInfo other = (BalloonLayoutInfo) o;
            // The two float comparisons compare constant zeros, so the outcome rests on width and
            // height only; e.g. (100, 40) equals any other (100, 40).
            boolean zCompare = Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0 && this.width == other.width && this.height == other.height;
            if (!zCompare) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.height) + StringFormat.hashCombine(this.width, BuilderUtils.combineFloatHash(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return StringFormat.startBuilder("BalloonLayoutInfo(x=0.0, y=0.0, width=", this.width, ", height=", this.height, ")").toString();
    }
}
