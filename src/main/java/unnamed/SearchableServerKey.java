/*
 * Immutable key for a searchable server made of id, name, optional icon URL and display order,
 * with value equality over all four fields and a matching hash and string form.
 */
package unnamed;

public final class SearchableServerKey {
    public final String id;
    public final String name;
    public final String customIconUrl;
    public final int displayOrder;

    public SearchableServerKey(String id, String name, String customIconUrl, int displayOrder) {
        super();
        // getClass() throws NullPointerException for a null id or name; customIconUrl may be null.
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.customIconUrl = customIconUrl;
        this.displayOrder = displayOrder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchableServerKey)) {
            return false;
        }
        SearchableServerKey k = (SearchableServerKey)o;
        if (!SharedHelpers.objectsEqual(this.id, k.id)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.name, k.name)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.customIconUrl, k.customIconUrl)) {
            return false;
        }
        return this.displayOrder == k.displayOrder;
    }

    @Override
    public int hashCode() {
        int idHash = this.id.hashCode();
        int combined = MiscUtils.hashCombineString(idHash * 0x1F, 0x1F, this.name);
        String customIconUrl = this.customIconUrl;
        int iconHash;
        if(customIconUrl == null) {
            iconHash = 0;
        }
        else {
            iconHash = customIconUrl.hashCode();
        }
        // The icon hash is 0 for a null URL; the id/name combination plus the icon hash is
        // multiplied by 31 before adding displayOrder's hash, so keys equal under equals hash
        // alike.
        return Integer.hashCode(this.displayOrder) + ((combined + iconHash) * 0x1F);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = BuilderUtils.startBuilder("SearchableServerKey(id=", this.id, ", name=", this.name, ", customIconUrl=");
        stringBuilder.append(this.customIconUrl);
        stringBuilder.append(", displayOrder=");
        stringBuilder.append(this.displayOrder);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
