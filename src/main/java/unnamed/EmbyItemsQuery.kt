package unnamed

/**
 * The filters, sort and paging of one items request to an Emby or Jellyfin server. Every value
 * is optional; a null or empty one is left out of the request, so EmbyItemsQuery(limit = 100)
 * asks for the first 100 items with the server's own defaults for everything else. Lists are
 * sent comma-separated.
 */
data class EmbyItemsQuery(
    val searchTerm: String? = null,
    val parentId: String? = null,
    val seriesId: String? = null,
    val ids: List<String> = emptyList(),
    val includeItemTypes: List<String> = emptyList(),
    val excludeItemTypes: List<String> = emptyList(),
    val mediaTypes: List<String> = emptyList(),
    val sortBy: String? = null,
    val sortOrder: String? = null,
    val startIndex: Int? = null,
    val limit: Int? = null,
    val recursive: Boolean? = null,
    val fields: String? = null,
    val imageTypeLimit: Int? = null,
    val enableImageTypes: String? = null,
    val filters: String? = null,
    val genres: List<String> = emptyList(),
    val studios: List<String> = emptyList(),
    val studioIds: List<String> = emptyList(),
    val artistIds: List<String> = emptyList(),
    val personIds: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val officialRatings: List<String> = emptyList(),
    val years: List<String> = emptyList(),
    val year: String? = null,
    /** The season number the items belong to, sent as ParentIndexNumber. */
    val season: String? = null,
    val sources: List<String> = emptyList(),
    val nameStartsWith: String? = null,
    val isPlayed: Boolean? = null,
    val isFavorite: Boolean? = null,
    /** Provider keys such as "tmdb.603": an item matches when any of its provider ids is one of them. */
    val anyProviderIdEquals: List<String> = emptyList(),
) {
    /** The image types and item types under the shorter names some readers use. */
    val imageTypes: String? get() = enableImageTypes
    val includeTypes: List<String> get() = includeItemTypes
}

/** The name the playback and detail callers give the same query. */
typealias ItemsQuery = EmbyItemsQuery

/** The name the Emby client's cached library query takes it by. */
typealias LibraryQuery = EmbyItemsQuery
