/*
 * Holds one library section's id, title, sort field, sort order and item list, with value equality
 * over all five.
 */
package unnamed;

import java.util.List;

public final class LibrarySection {
    public final String sectionId;
    public final String title;
    public final String sortBy;
    public final String sortOrder;
    public final List items;

    /**
     * Only sortOrder is null-checked. sectionId, title, sortBy and items are dereferenced directly
     * in equals and hashCode, so a null in any of them throws NullPointerException there.
     */
    public LibrarySection(String str, String str2, String str3, String str4, List list) {
        str4.getClass();
        this.sectionId = str;
        this.title = str2;
        this.sortBy = str3;
        this.sortOrder = str4;
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibrarySection) {
            LibrarySection librarySection = (LibrarySection) obj;
            if (this.sectionId.equals(librarySection.sectionId) && this.title.equals(librarySection.title) && this.sortBy.equals(librarySection.sortBy) && SharedHelpers.objectsEqual(this.sortOrder, librarySection.sortOrder) && this.items.equals(librarySection.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from sectionId's hash times 31, folds in title, sortBy and sortOrder with 31
        // each, then adds the items hash.
        return this.items.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.sectionId.hashCode() * 31, 31, this.title), 31, this.sortBy), 31, this.sortOrder);
    }

    @Override
    public final String toString() {
        // The text begins with LibraryMediaSection(id=, not with the class name.
        StringBuilder sbQ = BuilderUtils.startBuilder("LibraryMediaSection(id=", this.sectionId, ", title=", this.title, ", sortBy=");
        BuilderUtils.appendStringPair(sbQ, this.sortBy, ", sortOrder=", this.sortOrder, ", items=");
        return CommonUtils.appendListAndString(sbQ, this.items, ")");
    }
}
