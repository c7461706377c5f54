/*
 * Holds one audio track entry of the player's track picker as an immutable value with
 * field-by-field equality, so two entries with the same id, label, supporting text and selected
 * flag compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** One audio track choice the player offers; at most one is {@link #selected}. */
public final class SelectionEventData {
    public final String id;
    public final String label;
    /** Second line under the label: language, codec and channels. */
    public final String supportingText;
    public final boolean selected;

    public SelectionEventData(String id, String label, String supportingText, boolean selected) {
        this.id = id;
        this.label = label;
        this.supportingText = supportingText;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionEventData)) {
            return false;
        }
        SelectionEventData that = (SelectionEventData) obj;
        // Selection is part of equality, so the same track before and after being picked gives two
        // unequal values.
        return Objects.equals(id, that.id) && Objects.equals(label, that.label)
                && Objects.equals(supportingText, that.supportingText) && selected == that.selected;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes selected and accepts null fields, which matches the null handling of
        // Objects.equals in equals.
        return Objects.hash(id, label, supportingText, selected);
    }

    @Override
    public final String toString() {
        return "SelectionEventData(id=" + id + ", label=" + label + ", supportingText=" + supportingText
                + ", selected=" + selected + ")";
    }
}
