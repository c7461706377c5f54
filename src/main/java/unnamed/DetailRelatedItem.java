/*
 * Immutable value holder for one related item with an id, title, supporting text and optional
 * image URL, giving field-by-field equality, a matching hash and a readable string. The
 * constructor hands the first three fields to StringFormat.requireAllNonNull and stores all four
 * unchanged; equals, hashCode and toString each read the same four fields in the same order.
 */
package unnamed;

public final class DetailRelatedItem {

    public final String id;
    public final String title;
    public final String supportingText;
    public final String imageUrl;

    /**
     * imageUrl is the only argument not passed to the check, and hashCode maps a null imageUrl to
     * 0.
     */
    public DetailRelatedItem(String id, String title, String supportingText, String imageUrl) {
        StringFormat.requireAllNonNull(id, title, supportingText);
        this.id = id;
        this.title = title;
        this.supportingText = supportingText;
        this.imageUrl = imageUrl;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailRelatedItem)) {
            return false;
        }
        DetailRelatedItem detailRelatedItem = (DetailRelatedItem) other;
        if (!SharedHelpers.objectsEqual(this.id, detailRelatedItem.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.title, detailRelatedItem.title)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.supportingText, detailRelatedItem.supportingText)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.imageUrl, detailRelatedItem.imageUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The id hash times 31 is folded with title and then supportingText through
        // MiscUtils.hashCombineString using factor 31; id is dereferenced directly, so a null id
        // throws NullPointerException.
        int hash = MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.supportingText);
        String imageUrl = this.imageUrl;
        return hash + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    public final String toString() {
        return BuilderUtils.endToString(BuilderUtils.concatStart("DetailRelatedItem(id=", this.id, ", title=", this.title, ", supportingText="), this.supportingText, ", imageUrl=", this.imageUrl, ")");
    }
}
