package unnamed

// The keys EmbyApiClient caches its Emby responses under in PageCache, one per query. Each holds
// the server and user besides the query values, never the token. The Java keys (ViewsKey,
// FavoritesRequest, FavoritePersonsQuery, SeasonsRequest, LibraryItemsQuery) get the copy forms
// PageCache's normalizeKey uses.

private const val FIVE_MINUTES = 300000L
private const val THIRTY_SECONDS = 30000L

/** One item's details; evicted when the item is marked, reported or refreshed. */
data class ItemDetailRequest(
    val baseUrl: String,
    val userId: String,
    val itemId: String,
    val fields: String,
) : StableIdentity {
    override val ttlMillis: Long get() = FIVE_MINUTES
}

data class QueryItemsRequest(
    val baseUrl: String,
    val userId: String,
    val parentId: String?,
    val includeItemTypes: List<String>,
    val sortBy: String?,
    val fields: String,
    val imageTypeLimit: Int,
    val enableImageTypes: String,
) : StableIdentity {
    override val ttlMillis: Long get() = THIRTY_SECONDS
}

/** Limit, start index and season number come first, as EmbyApiClient builds it. */
data class LatestItemsRequest(
    val limit: Int?,
    val startIndex: Int?,
    val parentIndexNumber: Int?,
    val baseUrl: String,
    val userId: String,
    val parentId: String?,
    val includeItemTypes: String?,
    val fields: String,
) : StableIdentity {
    override val ttlMillis: Long get() = THIRTY_SECONDS
}

data class QueryItemsByGenreRequest(
    val baseUrl: String,
    val userId: String,
    val facet: String,
    val parentId: String?,
    val includeItemTypes: List<String>,
    val recursive: Boolean,
    val sortBy: String?,
    val sortOrder: String?,
    val startIndex: Int?,
    val limit: Int?,
) : StableIdentity {
    override val ttlMillis: Long get() = FIVE_MINUTES
}

data class ItemCountsRequest(val baseUrl: String, val userId: String) : StableIdentity {
    override val ttlMillis: Long get() = FIVE_MINUTES
}

data class UserProfileRequest(val baseUrl: String, val userId: String) : StableIdentity {
    override val ttlMillis: Long get() = FIVE_MINUTES
}

data class UserItemsRequest(
    val limit: Int,
    val startIndex: Int?,
    val baseUrl: String,
    val userId: String,
    val fields: String,
    val parentId: String?,
    val includeItemTypes: String?,
) : StableIdentity {
    override val ttlMillis: Long get() = THIRTY_SECONDS
}

/** Every filter of one filtered library query, in EmbyApiClient's key order. */
data class FilteredItemsRequest(
    val baseUrl: String,
    val userId: String,
    val parentId: String?,
    val includeItemTypes: List<String>?,
    val genres: List<String>?,
    val studioIds: List<String>?,
    val filters: String?,
    val sortBy: String?,
    val sortOrder: String?,
    val searchTerm: String?,
    val nameStartsWith: String?,
    val startIndex: Int?,
    val limit: Int?,
    val recursive: Boolean?,
    val fields: String,
    val imageTypeLimit: Int,
    val enableImageTypes: String,
    val officialRatings: String?,
    val tags: String?,
    val genreIds: String?,
    val studios: String?,
    val tagIds: String?,
    val personIds: String?,
    val years: String?,
    val isPlayed: Boolean?,
    val isFavorite: Boolean?,
) : StableIdentity {
    override val ttlMillis: Long get() = THIRTY_SECONDS
}

/** The server and user a cache key belongs to (null for a key of no known kind). */
private fun StableIdentity.owner(): Pair<String, String>? = when (this) {
    is ItemDetailRequest -> baseUrl to userId
    is QueryItemsRequest -> baseUrl to userId
    is LatestItemsRequest -> baseUrl to userId
    is QueryItemsByGenreRequest -> baseUrl to userId
    is ItemCountsRequest -> baseUrl to userId
    is UserProfileRequest -> baseUrl to userId
    is UserItemsRequest -> baseUrl to userId
    is FilteredItemsRequest -> baseUrl to userId
    is ViewsKey -> baseUrl to userId
    is FavoritesRequest -> baseUrl to userId
    is FavoritePersonsQuery -> baseUrl to userId
    is SeasonsRequest -> baseUrl to userId
    is LibraryItemsQuery -> baseUrl to userId
    else -> null
}

/**
 * Matches the cached lists of one user on one server, for eviction after a change on the server
 * (played state, favourites, playback reports). Item details are evicted by their own key, so they
 * never match. The server is matched on its end, so a key given only the host part of the base URL
 * matches too. [kind] tells the call site.
 */
class PathRequest(
    @JvmField val baseUrl: String,
    @JvmField val userId: String,
    @JvmField val kind: Int,
) : (StableIdentity) -> Boolean {
    override fun invoke(key: StableIdentity): Boolean {
        if (key is ItemDetailRequest) return false
        val (keyBaseUrl, keyUserId) = key.owner() ?: return false
        return keyUserId == userId && keyBaseUrl.trimEnd('/').endsWith(baseUrl.trimEnd('/'))
    }
}

/**
 * Matches every cached response of one user on one server that may hold [itemId], for rewriting
 * its user data in place.
 */
class UserDataRequest(
    @JvmField val baseUrl: String,
    @JvmField val userId: String,
    @JvmField val itemId: String,
    @JvmField val kind: Int,
) : (StableIdentity) -> Boolean {
    override fun invoke(key: StableIdentity): Boolean {
        val (keyBaseUrl, keyUserId) = key.owner() ?: return false
        if (key is ItemDetailRequest && key.itemId != itemId) return false
        return keyUserId == userId && keyBaseUrl.trimEnd('/').endsWith(baseUrl.trimEnd('/'))
    }
}

fun ViewsKey.copy(baseUrl: String = this.baseUrl): ViewsKey =
    ViewsKey(baseUrl, userId, includeExternalContent)

fun FavoritesRequest.copy(
    baseUrl: String = this.baseUrl,
    includeItemTypes: List<*> = this.includeItemTypes,
): FavoritesRequest = FavoritesRequest(
    baseUrl, userId, filters, includeItemTypes, sortBy, sortOrder, startIndex, limit, recursive, fields,
    imageTypeLimit, enableImageTypes,
)

fun FavoritePersonsQuery.copy(baseUrl: String = this.baseUrl): FavoritePersonsQuery =
    FavoritePersonsQuery(baseUrl, userId, limit)

fun SeasonsRequest.copy(baseUrl: String = this.baseUrl): SeasonsRequest =
    SeasonsRequest(baseUrl, userId, showId, fields)

fun LibraryItemsQuery.copy(
    baseUrl: String = this.baseUrl,
    includeItemTypes: List<*> = this.includeItemTypes,
    excludeItemTypes: List<*> = this.excludeItemTypes,
    mediaTypes: List<*> = this.mediaTypes,
): LibraryItemsQuery = LibraryItemsQuery(
    baseUrl, userId, parentId, includeItemTypes, excludeItemTypes, mediaTypes, filters, anyProviderIdEquals,
    personIds, sortBy, sortOrder, startIndex, limit, recursive, fields, imageTypeLimit, enableImageTypes, genreIds,
    genres, studioIds, studios, tagIds, tags, years, hasTmdbId, enableTotalRecordCount,
)
