/*
 * Value that holds a list of font options and the index of the selected one. Equality, hashing and
 * text are based on both.
 */
package unnamed;

import java.util.ArrayList;

public final class SubtitleFontOptions {
    public final int selectedIndex;
    public final ArrayList items;

    /**
     * The index comes first and the list second. The list is stored as given.
     */
    public SubtitleFontOptions(int i, ArrayList items) {
        this.items = items;
        this.selectedIndex = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubtitleFontOptions) {
                SubtitleFontOptions subtitleFontOptions = (SubtitleFontOptions) obj;
                if (this.items.equals(subtitleFontOptions.items) && this.selectedIndex == subtitleFontOptions.selectedIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 * items hash + selectedIndex. An empty list has hash 1, so with index 2
        // the result is 33.
        return Integer.hashCode(this.selectedIndex) + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "SubtitleFontOptions(items=" + this.items + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
