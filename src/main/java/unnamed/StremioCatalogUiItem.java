/*
 * Immutable catalog entry for the UI, holding an id, a name, a media type, a type label and three
 * capability flags. equals, hashCode and toString all cover all seven fields.
 */
package unnamed;

public final class StremioCatalogUiItem {
    public final String catalogId;
    public final String catalogName;
    public final String mediaType;
    public final String typeLabel;
    public final boolean supportsFeed;
    public final boolean supportsSearch;
    public final boolean isSupportedType;

    public StremioCatalogUiItem(String str, String str2, String str3, String str4, boolean z, boolean z2, boolean z3) {
        // The four strings go through BuilderUtils.w before any field is set.
        BuilderUtils.w(str, str2, str3, str4);
        this.catalogId = str;
        this.catalogName = str2;
        this.mediaType = str3;
        this.typeLabel = str4;
        this.supportsFeed = z;
        this.supportsSearch = z2;
        this.isSupportedType = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StremioCatalogUiItem)) {
            return false;
        }
        StremioCatalogUiItem stremioCatalogUiItem = (StremioCatalogUiItem) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!SharedHelpers.objectsEqual(this.catalogId, stremioCatalogUiItem.catalogId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.catalogName, stremioCatalogUiItem.catalogName)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaType, stremioCatalogUiItem.mediaType)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.typeLabel, stremioCatalogUiItem.typeLabel)) {
            return false;
        }
        if (this.supportsFeed != stremioCatalogUiItem.supportsFeed) {
            return false;
        }
        if (this.supportsSearch != stremioCatalogUiItem.supportsSearch) {
            return false;
        }
        return this.isSupportedType == stremioCatalogUiItem.isSupportedType;
    }

    @Override
    public final int hashCode() {
        // Starts from catalogId's hash times 31 and folds in each later field with factor 31,
        // adding isSupportedType's hash last. A null catalogId throws here.
        return Boolean.hashCode(this.isSupportedType) + MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.catalogId.hashCode() * 31, 31, this.catalogName), 31, this.mediaType), 31, this.typeLabel), 31, this.supportsFeed), 31, this.supportsSearch);
    }

    @Override
    public final String toString() {
        // Built in stages on a single builder q: the helpers append labels and values in field
        // order. appendBooleanAndString then adds the last flag and the closing parenthesis and
        // returns the finished string.
        StringBuilder q = BuilderUtils.q("StremioCatalogUiItem(catalogId=", this.catalogId, ", catalogName=", this.catalogName, ", mediaType=");
        BuilderUtils.z(q, this.mediaType, ", typeLabel=", this.typeLabel, ", supportsFeed=");
        MiscUtils.appendBooleanString(q, this.supportsFeed, ", supportsSearch=", this.supportsSearch, ", isSupportedType=");
        return CommonUtils.appendBooleanAndString(q, this.isSupportedType, ")");
    }
}
