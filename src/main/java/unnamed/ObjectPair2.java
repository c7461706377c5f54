/*
 * Immutable pair of two nullable objects, compared side by side with Objects.equals.
 */
package unnamed;

import java.util.Objects;

public final class ObjectPair2 {
    public final Object first;
    public final Object second;

    public ObjectPair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ObjectPair2)) {
            return false;
        }
        ObjectPair2 pair = (ObjectPair2)object;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        // XORs both hashes with null counted as 0, so a pair and its swapped pair hash alike, and
        // (null, x) hashes to the hash of x.
        int n;
        Object object = this.first;
        int n2 = object == null ? 0 : object.hashCode();
        object = this.second;
        if (object != null) {
            n = object.hashCode();
        } else {
            n = 0;
        }
        return n2 ^ n;
    }

    @Override
    public final String toString() {
        // Renders as Pair{first second} with one space between the two, and a null prints as null.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
