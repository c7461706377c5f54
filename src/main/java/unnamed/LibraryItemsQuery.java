/*
 * Holds one immutable set of parameters for a library items request against baseUrl for userId,
 * with value semantics. Construction rejects a null baseUrl, a null userId and any null list among
 * the three, and every other field may be null. equals and hashCode cover the same 26 fields in
 * the same order, and each null optional field adds 0 to the hash. toString prints all of the
 * fields under a LibraryItems( prefix, and getTtlMillis from StableIdentity is fixed at zero.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class LibraryItemsQuery implements StableIdentity {

    /**
     * Required, like userId and the three lists below; the constructor checks these five for null.
     */
    public final String baseUrl;
    public final String userId;
    public final String parentId;
    /**
     * The raw lists keep the caller's own reference, so changing such a list after construction
     * also changes this query's equals and hashCode results.
     */
    public final List includeItemTypes;
    public final List excludeItemTypes;
    public final List mediaTypes;
    public final String filters;
    public final String anyProviderIdEquals;
    public final String personIds;
    public final String sortBy;
    public final String sortOrder;
    /**
     * Boxed, like the other Integer and Boolean fields, so null can be stored; hashCode maps null
     * to 0.
     */
    public final Integer startIndex;
    public final Integer limit;
    public final Boolean recursive;
    public final String fields;
    public final Integer imageTypeLimit;
    public final String enableImageTypes;
    public final String genreIds;
    public final String genres;
    public final String studioIds;
    public final String studios;
    public final String tagIds;
    public final String tags;
    public final String years;
    public final Boolean hasTmdbId;
    public final Boolean enableTotalRecordCount;

    /**
     * A null in any of the five checked arguments throws NullPointerException with the parameter
     * name as message, before any field is assigned.
     */
    public LibraryItemsQuery(String baseUrl, String userId, String parentId, List includeItemTypes, List excludeItemTypes, List mediaTypes, String filters, String anyProviderIdEquals, String personIds, String sortBy, String sortOrder, Integer startIndex, Integer limit, Boolean recursive, String fields, Integer imageTypeLimit, String enableImageTypes, String genreIds, String genres, String studioIds, String studios, String tagIds, String tags, String years, Boolean hasTmdbId, Boolean enableTotalRecordCount) {
        Objects.requireNonNull(baseUrl, "baseUrl");
        Objects.requireNonNull(userId, "userId");
        Objects.requireNonNull(includeItemTypes, "includeItemTypes");
        Objects.requireNonNull(excludeItemTypes, "excludeItemTypes");
        Objects.requireNonNull(mediaTypes, "mediaTypes");
        this.baseUrl = baseUrl;
        this.userId = userId;
        this.parentId = parentId;
        this.includeItemTypes = includeItemTypes;
        this.excludeItemTypes = excludeItemTypes;
        this.mediaTypes = mediaTypes;
        this.filters = filters;
        this.anyProviderIdEquals = anyProviderIdEquals;
        this.personIds = personIds;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
        this.startIndex = startIndex;
        this.limit = limit;
        this.recursive = recursive;
        this.fields = fields;
        this.imageTypeLimit = imageTypeLimit;
        this.enableImageTypes = enableImageTypes;
        this.genreIds = genreIds;
        this.genres = genres;
        this.studioIds = studioIds;
        this.studios = studios;
        this.tagIds = tagIds;
        this.tags = tags;
        this.years = years;
        this.hasTmdbId = hasTmdbId;
        this.enableTotalRecordCount = enableTotalRecordCount;
    }

    /**
     * Zero for every instance, whatever its field values.
     */
    @Override // unnamed.StableIdentity
    public final long getTtlMillis() {
        return 0L;
    }

    /**
     * Null and other classes fail the instanceof test; otherwise fields are compared in
     * declaration order and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryItemsQuery)) {
            return false;
        }
        LibraryItemsQuery query = (LibraryItemsQuery) other;
        if (!SharedHelpers.objectsEqual(this.baseUrl, query.baseUrl)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.userId, query.userId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.parentId, query.parentId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.includeItemTypes, query.includeItemTypes)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.excludeItemTypes, query.excludeItemTypes)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.mediaTypes, query.mediaTypes)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.filters, query.filters)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.anyProviderIdEquals, query.anyProviderIdEquals)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.personIds, query.personIds)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sortBy, query.sortBy)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.sortOrder, query.sortOrder)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.startIndex, query.startIndex)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.limit, query.limit)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.recursive, query.recursive)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.fields, query.fields)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.imageTypeLimit, query.imageTypeLimit)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.enableImageTypes, query.enableImageTypes)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.genreIds, query.genreIds)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.genres, query.genres)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.studioIds, query.studioIds)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.studios, query.studios)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.tagIds, query.tagIds)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.tags, query.tags)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.years, query.years)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.hasTmdbId, query.hasTmdbId)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.enableTotalRecordCount, query.enableTotalRecordCount)) {
            return false;
        }
        // Reached only when all 26 fields matched.
        return true;
    }

    /**
     * 31-multiplier chain: each step adds a field's hash to the running value and multiplies by
     * 31, and the last field is added without a final multiply.
     */
    @Override
    public int hashCode() {
        // baseUrl and userId are dereferenced without null checks because the constructor
        // guarantees them; userId goes to a MiscUtils helper with multiplier 31.
        int hash = MiscUtils.hashCombineString(this.baseUrl.hashCode() * 31, 31, this.userId);
        String str = this.parentId;
        // parentId adds 0 when null, then the three non-null lists go through
        // MiscUtils.hashCombineList in declaration order.
        int hash2 = MiscUtils.hashCombineList(MiscUtils.hashCombineList(MiscUtils.hashCombineList((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.includeItemTypes), 31, this.excludeItemTypes), 31, this.mediaTypes);
        String str2 = this.filters;
        // Example: with filters null, hash3 is hash2 * 31; with filters "a" (hash 97), it is
        // (hash2 + 97) * 31.
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.anyProviderIdEquals;
        int hash4 = (hash3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.personIds;
        int hash5 = (hash4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.sortBy;
        int hash6 = (hash5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.sortOrder;
        int hash7 = (hash6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num = this.startIndex;
        int hash8 = (hash7 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.limit;
        int hash9 = (hash8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool = this.recursive;
        int hash10 = (hash9 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str7 = this.fields;
        int hash11 = (hash10 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Integer num3 = this.imageTypeLimit;
        int hash12 = (hash11 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str8 = this.enableImageTypes;
        int hash13 = (hash12 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.genreIds;
        int hash14 = (hash13 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.genres;
        int hash15 = (hash14 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.studioIds;
        int hash16 = (hash15 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.studios;
        int hash17 = (hash16 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.tagIds;
        int hash18 = (hash17 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.tags;
        int hash19 = (hash18 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.years;
        int hash20 = (hash19 + (str15 == null ? 0 : str15.hashCode())) * 31;
        Boolean bool2 = this.hasTmdbId;
        int hash21 = (hash20 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.enableTotalRecordCount;
        // A Boolean contributes 1231 for true and 1237 for false, so TRUE gives hash21 + 1231 and
        // null gives hash21.
        return hash21 + (bool3 != null ? bool3.hashCode() : 0);
    }

    /**
     * The prefix says LibraryItems, not the class name; values appended directly through
     * StringBuilder.append print as null when null.
     */
    @Override
    public String toString() {
        // Labels run one step ahead of their values: each call ends with the label whose value the
        // next call or append writes first, e.g. the header ends with ", parentId=" and the next
        // call starts with parentId.
        StringBuilder sbBuildHeader = BuilderUtils.buildHeader("LibraryItems(baseUrl=", this.baseUrl, ", userId=", this.userId, ", parentId=");
        StringFormat.appendStringAndList(sbBuildHeader, this.parentId, ", includeItemTypes=", this.includeItemTypes, ", excludeItemTypes=");
        StringFormat.appendListAndList(sbBuildHeader, this.excludeItemTypes, ", mediaTypes=", this.mediaTypes, ", filters=");
        BuilderUtils.appendPair(sbBuildHeader, this.filters, ", anyProviderIdEquals=", this.anyProviderIdEquals, ", personIds=");
        BuilderUtils.appendPair(sbBuildHeader, this.personIds, ", sortBy=", this.sortBy, ", sortOrder=");
        // Covers the pending sortOrder value and startIndex, and ends with the ", limit=" label
        // that the next append fills.
        BuilderUtils.appendTwoLabeled(this.startIndex, this.sortOrder, ", startIndex=", ", limit=", sbBuildHeader);
        sbBuildHeader.append(this.limit);
        sbBuildHeader.append(", recursive=");
        sbBuildHeader.append(this.recursive);
        sbBuildHeader.append(", fields=");
        BuilderUtils.appendTwoLabeled(this.imageTypeLimit, this.fields, ", imageTypeLimit=", ", enableImageTypes=", sbBuildHeader);
        BuilderUtils.appendPair(sbBuildHeader, this.enableImageTypes, ", genreIds=", this.genreIds, ", genres=");
        BuilderUtils.appendPair(sbBuildHeader, this.genres, ", studioIds=", this.studioIds, ", studios=");
        BuilderUtils.appendPair(sbBuildHeader, this.studios, ", tagIds=", this.tagIds, ", tags=");
        BuilderUtils.appendPair(sbBuildHeader, this.tags, ", years=", this.years, ", hasTmdbId=");
        sbBuildHeader.append(this.hasTmdbId);
        sbBuildHeader.append(", enableTotalRecordCount=");
        sbBuildHeader.append(this.enableTotalRecordCount);
        // Closes the parenthesis opened by the header prefix.
        sbBuildHeader.append(")");
        return sbBuildHeader.toString();
    }
}
