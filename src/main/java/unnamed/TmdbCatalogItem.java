/*
 * Catalog entry of an integer id and a text label. Equality requires the same id and an equal
 * label.
 */
package unnamed;

public final class TmdbCatalogItem {
    public final int itemId;
    public final String itemLabel;

    public TmdbCatalogItem(int id, String label) {
        this.itemId = id;
        this.itemLabel = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TmdbCatalogItem) {
                TmdbCatalogItem tmdbCatalogItem = (TmdbCatalogItem) obj;
                // The id is compared first, so entries with different ids never reach the label
                // comparison.
                if (this.itemId == tmdbCatalogItem.itemId && this.itemLabel.equals(tmdbCatalogItem.itemLabel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The label hash is added to 31 times the id hash, so equal entries hash alike.
        return this.itemLabel.hashCode() + (Integer.hashCode(this.itemId) * 31);
    }

    @Override
    public final String toString() {
        // The text form uses the names id and label, not the field names.
        return "TmdbCatalogItem(id=" + this.itemId + ", label=" + this.itemLabel + ")";
    }
}
