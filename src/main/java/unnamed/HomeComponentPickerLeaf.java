/*
 * Immutable value pairing a non-null label with a CalendarSource, compared and hashed by both
 * fields.
 */
package unnamed;

public final class HomeComponentPickerLeaf {
    public final String label;
    public final CalendarSource source;

    public HomeComponentPickerLeaf(String str, CalendarSource calendarSource) {
        // getClass() throws NullPointerException on null, so null arguments fail at construction.
        str.getClass();
        calendarSource.getClass();
        this.label = str;
        this.source = calendarSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeComponentPickerLeaf)) {
            return false;
        }
        HomeComponentPickerLeaf homeComponentPickerLeaf = (HomeComponentPickerLeaf) obj;
        return SharedHelpers.objectsEqual(this.label, homeComponentPickerLeaf.label) && SharedHelpers.objectsEqual(this.source, homeComponentPickerLeaf.source);
    }

    @Override
    public final int hashCode() {
        // Computes label * 31 + source, which stays consistent with equals because both use the
        // same two fields.
        return this.source.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HomeComponentPickerLeaf(label=" + this.label + ", source=" + this.source + ")";
    }
}
