package unnamed;

import java.util.Objects;

/**
 * One subtitle choice the player offers: an embedded text track, a side-loaded file or an overlay
 * track. The player marks at most one option {@link #selected} as the primary subtitle and at most
 * one {@link #secondarySelected} as the second line.
 */
public final class ItemEventData {
    public final String id;
    public final String label;
    /** Second line under the label: language, format and similar details. */
    public final String supportingText;
    public final String mimeType;
    public final boolean selected;
    /** Set for a file that does not come with the stream (side-loaded or overlay). */
    public final boolean external;
    public final boolean secondarySelected;

    public ItemEventData(String id, String label, String supportingText, String mimeType, boolean selected,
            boolean external, boolean secondarySelected) {
        this.id = id;
        this.label = label;
        this.supportingText = supportingText;
        this.mimeType = mimeType;
        this.selected = selected;
        this.external = external;
        this.secondarySelected = secondarySelected;
    }

    /**
     * The same option with new selection flags. A set bit 3 of keepMask keeps the option's
     * selected flag and a set bit 6 keeps its secondarySelected flag instead of the argument.
     */
    public static ItemEventData copy(ItemEventData option, boolean selected, boolean secondarySelected, int keepMask) {
        return new ItemEventData(option.id, option.label, option.supportingText, option.mimeType,
                (keepMask & 0x8) != 0 ? option.selected : selected, option.external,
                (keepMask & 0x40) != 0 ? option.secondarySelected : secondarySelected);
    }

    /** The same copy under the name part of its callers use. */
    public static ItemEventData copy$default(ItemEventData option, boolean selected, boolean secondarySelected,
            int keepMask) {
        return copy(option, selected, secondarySelected, keepMask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemEventData)) {
            return false;
        }
        ItemEventData that = (ItemEventData) obj;
        return Objects.equals(id, that.id) && Objects.equals(label, that.label)
                && Objects.equals(supportingText, that.supportingText) && Objects.equals(mimeType, that.mimeType)
                && selected == that.selected && external == that.external
                && secondarySelected == that.secondarySelected;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, label, supportingText, mimeType, selected, external, secondarySelected);
    }

    @Override
    public final String toString() {
        return "ItemEventData(id=" + id + ", label=" + label + ", supportingText=" + supportingText + ", mimeType="
                + mimeType + ", selected=" + selected + ", external=" + external + ", secondarySelected="
                + secondarySelected + ")";
    }
}
