/*
 * Value object for a change at one index. Two instances are equal exactly when their indexes
 * match, hashCode follows the index, and toString prints Replace(index=N).
 */
package unnamed;

public final class ReplaceIndex implements IndexedChange {
    public final int index;

    public ReplaceIndex(int index) {
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplaceIndex)) {
            return false;
        }
        return this.index == ((ReplaceIndex) obj).index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return StringHelpers.concat("Replace(index=", this.index, ")");
    }
}
