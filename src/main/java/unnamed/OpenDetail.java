/*
 * Wraps one LoadRequest2; equality, hash and text all delegate to it, so two wrappers are equal
 * exactly when their entries are equal.
 */
package unnamed;

public final class OpenDetail {

    public final LoadRequest2 entry;

    public OpenDetail(LoadRequest2 entry) {
       this.entry = entry;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenDetail)) {
            return false;
        }
        return this.entry.equals(((OpenDetail) other).entry);
    }
    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }
    @Override
    public final String toString() {
        return "OpenDetail(entry=" + this.entry + ")";
    }
}
