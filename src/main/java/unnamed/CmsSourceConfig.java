/*
 * Immutable value holding a content source's id, display name, base URL and group, with equality,
 * hashing and text form all built from those four strings.
 */
package unnamed;

public final class CmsSourceConfig {
    public final String id;
    public final String name;
    public final String baseUrl;
    public final String group;

    public CmsSourceConfig(String str, String str2, String str3, String str4) {
        this.id = str;
        this.name = str2;
        this.baseUrl = str3;
        this.group = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CmsSourceConfig)) {
            return false;
        }
        CmsSourceConfig cmsSourceConfig = (CmsSourceConfig) obj;
        // Compares all four fields by string equality; the receiver's own fields are dereferenced
        // directly, so they must be non-null.
        return this.id.equals(cmsSourceConfig.id) && this.name.equals(cmsSourceConfig.name) && this.baseUrl.equals(cmsSourceConfig.baseUrl) && this.group.equals(cmsSourceConfig.group);
    }

    @Override
    public final int hashCode() {
        // Folds id, name and base URL in that order with multiplier 31, then adds the group hash,
        // so configs that are equal under equals hash alike.
        return this.group.hashCode() + MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.id.hashCode() * 31, 31, this.name), 31, this.baseUrl);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.baseUrl;
        String str4 = this.group;
        StringBuilder builder = BuilderUtils.builderOf("CmsSourceConfig(id=", str, ", name=", str2, ", baseUrl=");
        return BuilderUtils.appendAndFinish(builder, str3, ", group=", str4, ")");
    }
}
