package unnamed;

/**
 * A preloaded item goes in as a new entry at [index] (the slot after the current item was empty);
 * dropping the preload removes that entry again. Two instances are equal exactly when their
 * indexes match.
 */
public final class InsertIndex implements IndexedChange {
    public final int index;

    public InsertIndex(int index) {
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertIndex)) {
            return false;
        }
        return this.index == ((InsertIndex) obj).index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return "Insert(index=" + this.index + ")";
    }
}
