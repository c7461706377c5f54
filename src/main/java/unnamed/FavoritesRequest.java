/*
 * Immutable value describing a favorites item query against a server: a base URL and user id plus
 * filter, item-type, sort, paging, field and image options. It reports a fixed time-to-live
 * through StableIdentity and compares, hashes and prints by all twelve fields, so two requests
 * built from the same arguments work as the same key. Paging is given by startIndex and an
 * optional limit; a null limit takes part in equality and hashes as 0.
 */
package unnamed;

import java.util.List;

public final class FavoritesRequest implements StableIdentity {
    public final String baseUrl;
    public final String userId;
    public final String filters;
    public final List includeItemTypes;
    public final String sortBy;
    public final String sortOrder;
    public final int startIndex;
    public final Integer limit;
    public final boolean recursive;
    public final String fields;
    public final int imageTypeLimit;
    public final String enableImageTypes;

    public FavoritesRequest(String baseUrl, String userId, String filters, List includeItemTypes, String sortBy, String sortOrder, int startIndex, Integer limit, boolean recursive, String fields, int imageTypeLimit, String enableImageTypes) {
        // Only baseUrl and userId are checked here, but equals and hashCode call methods on
        // filters, includeItemTypes, sortBy, sortOrder, fields and enableImageTypes directly, so
        // those must be non-null as well; limit may be null.
        baseUrl.getClass();
        userId.getClass();
        this.baseUrl = baseUrl;
        this.userId = userId;
        this.filters = filters;
        this.includeItemTypes = includeItemTypes;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
        this.startIndex = startIndex;
        this.limit = limit;
        this.recursive = recursive;
        this.fields = fields;
        this.imageTypeLimit = imageTypeLimit;
        this.enableImageTypes = enableImageTypes;
    }

    @Override
    public final long getTtlMillis() {
        // The same value for every instance: 30000 ms, that is 30 seconds, whatever the request's
        // fields hold.
        return 30000L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FavoritesRequest) {
                FavoritesRequest that = (FavoritesRequest) other;
                // Strings and the item-type list use value equality, so two requests holding equal
                // but separate lists compare equal.
                if (SharedHelpers.objectsEqual(this.baseUrl, that.baseUrl) && SharedHelpers.objectsEqual(this.userId, that.userId) && this.filters.equals(that.filters) && this.includeItemTypes.equals(that.includeItemTypes) && this.sortBy.equals(that.sortBy) && this.sortOrder.equals(that.sortOrder) && this.startIndex == that.startIndex && SharedHelpers.objectsEqual(this.limit, that.limit) && this.recursive == that.recursive && this.fields.equals(that.fields) && this.imageTypeLimit == that.imageTypeLimit && this.enableImageTypes.equals(that.enableImageTypes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field compared in equals is folded in, in declaration order, with a factor of 31; a
        // field added to equals must also be added here so that equal requests keep equal hashes.
        int h1 = MiscUtils.hashCombineString(MiscUtils.hashCombineString(MiscUtils.hashCombineList(MiscUtils.hashCombineString(MiscUtils.hashCombineString(this.baseUrl.hashCode() * 31, 31, this.userId), 31, this.filters), 31, this.includeItemTypes), 31, this.sortBy), 31, this.sortOrder);
        int h2 = StringFormat.hashCombineInt(this.startIndex, h1, 31);
        Integer limit = this.limit;
        // A null limit contributes 0 before the recursive flag and fields are folded in.
        int h3 = MiscUtils.hashCombineString(MiscUtils.hashCombineBoolean((h2 + (limit == null ? 0 : limit.hashCode())) * 31, 31, this.recursive), 31, this.fields);
        int h4 = StringFormat.hashCombineInt(this.imageTypeLimit, h3, 31);
        return this.enableImageTypes.hashCode() + h4;
    }

    @Override
    public final String toString() {
        // The printed form starts with "Favorites(" rather than the class name; the helpers append
        // each label and value in turn.
        StringBuilder builder = BuilderUtils.startBuilder("Favorites(baseUrl=", this.baseUrl, ", userId=", this.userId, ", filters=");
        StringFormat.appendListField(builder, this.filters, ", includeItemTypes=", this.includeItemTypes, ", sortBy=");
        BuilderUtils.appendFields(builder, this.sortBy, ", sortOrder=", this.sortOrder, ", startIndex=");
        builder.append(this.startIndex);
        builder.append(", limit=");
        builder.append(this.limit);
        builder.append(", recursive=");
        builder.append(this.recursive);
        builder.append(", fields=");
        builder.append(this.fields);
        builder.append(", imageTypeLimit=");
        builder.append(this.imageTypeLimit);
        builder.append(", enableImageTypes=");
        builder.append(this.enableImageTypes);
        builder.append(")");
        return builder.toString();
    }
}
