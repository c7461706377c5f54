/*
 * Value type for a genre, with an id, a name and an image URL, where only the name must be
 * non-null. equals, hashCode and toString use all three fields.
 */
package unnamed;

public final class LibraryGenre {

    public final String id;
    public final String imageUrl;
    public final String name;

    public LibraryGenre(final String id, final String name, final String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        // The null check runs after assignment but still throws from inside the constructor, so no
        // LibraryGenre with a null name is ever returned.
        name.getClass();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryGenre)) {
            return false;
        }
        final LibraryGenre libraryGenre = (LibraryGenre) o;
        return SharedHelpers.objectsEqual(this.id, libraryGenre.id) && SharedHelpers.objectsEqual(this.name, libraryGenre.name) && SharedHelpers.objectsEqual(this.imageUrl, libraryGenre.imageUrl);
    }

    @Override
    public final int hashCode() {
        final String id = this.id;
        int hashCode = 0;
        int hashCode2;
        if (id == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = id.hashCode();
        }
        // A null id contributes 0; the id hash times 31 is then combined with the name's hash by
        // the helper.
        final int hashCombineString = MiscUtils.hashCombineString(hashCode2 * 31, 31, this.name);
        final String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            hashCode = imageUrl.hashCode();
        }
        // The imageUrl hash, or 0 when it is null, is added last without another multiply by 31.
        return hashCombineString + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = BuilderUtils.newBuilderWithStrings("LibraryGenre(id=", this.id, ", name=", this.name, ", imageUrl=");
        return CommonUtils.appendAndBuild(sb, this.imageUrl, ")");
    }
}
