/*
 * Value pair of a statistic label and its value string. The constructor throws on a null value.
 * equals, hashCode and toString all use both fields, and hashCode is the value's hash plus 31
 * times the label's. The label must therefore be non-null for equals and hashCode to succeed.
 */
package unnamed;

public final class TraktStatisticItem {

    public final String label;
    public final String value;

    public TraktStatisticItem(String label, String value) {
        value.getClass();
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TraktStatisticItem) && this.label.equals(((TraktStatisticItem) obj).label) && SharedHelpers.objectsEqual(this.value, ((TraktStatisticItem) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TraktStatisticItem(label=" + this.label + ", value=" + this.value + ")";
    }
}
