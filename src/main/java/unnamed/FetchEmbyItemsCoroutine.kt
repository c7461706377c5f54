/*
 * Resolves an items request against the server's user-scoped item endpoints: it opens a session
 * from the context, then a single integer variant selects one of four API calls and the subset of
 * query fields forwarded to it, returning that call's response unchanged. Every branch shares the
 * context's user id, paging, sort and field options; variant 0 and 2 map to dedicated user and
 * recursive listings, 1 to favourites, 3 to the fully filtered listing, and any other value to
 * search.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemsResponseDto

suspend fun JellyfinApiClient.fetchEmbyItems(
    context: ApiContext,
    query: EmbyItemsQuery,
    variant: Int
): EmbyItemsResponseDto {
    val api = createSession(context)
    val userId = context.userId
    
    // variant picks the items endpoint and which query fields are passed to it
    return when (variant) {
        // Tags become null when the list is empty, so no empty string is sent; a list of "a" and
        // "b" becomes "a,b".
        0 -> api.getUserItems(
            userId = userId,
            searchTerm = query.searchTerm,
            recursive = query.recursive,
            sortBy = query.sortBy,
            sortOrder = query.sortOrder,
            imageTypeLimit = query.imageTypeLimit,
            fields = query.fields,
            enableImageTypes = query.enableImageTypes,
            tags = query.tags.takeIf { it.isNotEmpty() }?.joinToString(","),
            startIndex = query.startIndex,
            limit = query.limit
        )
        // recursive is forced to true whatever query.recursive holds, and searchTerm and tags are
        // not forwarded.
        2 -> api.getRecursiveItems(
            userId = userId,
            recursive = true,
            sortBy = query.sortBy,
            sortOrder = query.sortOrder,
            imageTypeLimit = query.imageTypeLimit,
            fields = query.fields,
            enableImageTypes = query.enableImageTypes,
            startIndex = query.startIndex,
            limit = query.limit
        )
        // Favourites listing: the fixed "IsFavorite" filter replaces query.filters, and searchTerm
        // is not forwarded.
        1 -> api.getItems(
            userId = userId,
            filters = "IsFavorite",
            tags = joinCommaSeparated(query.tags),
            fields = query.fields,
            enableImageTypes = query.enableImageTypes,
            startIndex = query.startIndex,
            limit = query.limit,
            sortBy = query.sortBy,
            sortOrder = query.sortOrder
        )
        // Only this branch forwards the type, genre, rating, year, studio, artist, person, played
        // and favourite filters.
        3 -> api.getItems(
            userId = userId,
            searchTerm = query.searchTerm,
            includeItemTypes = query.includeItemTypes,
            mediaTypes = query.mediaTypes,
            genres = query.genres,
            filters = query.filters,
            tags = joinCommaSeparated(query.tags),
            officialRatings = joinCommaSeparated(query.officialRatings),
            years = joinCommaSeparated(query.years),
            fields = query.fields,
            enableImageTypes = query.enableImageTypes,
            startIndex = query.startIndex,
            limit = query.limit,
            recursive = query.recursive,
            sortBy = query.sortBy,
            imageTypeLimit = query.imageTypeLimit,
            sortOrder = query.sortOrder,
            studioIds = query.studioIds,
            artistIds = query.artistIds,
            personIds = query.personIds,
            isPlayed = query.isPlayed,
            isFavorite = query.isFavorite
        )
        else -> api.searchItems(
            userId = userId,
            searchTerm = query.searchTerm,
            sortBy = query.sortBy,
            sortOrder = query.sortOrder,
            fields = query.fields,
            enableImageTypes = query.enableImageTypes,
            startIndex = query.startIndex,
            limit = query.limit
        )
    }
}
