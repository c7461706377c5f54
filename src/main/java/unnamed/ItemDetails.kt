package unnamed

import com.lantatro.streama.core.model.EmbyItemsResponseDto

/**
 * What one library feed request asks for apart from sort and paging: the library, its item types,
 * the chosen genre and the play-state/favorite filters.
 */
data class ItemDetails(
    val parentId: String?,
    val includeItemTypes: List<String>,
    /** The chosen genre's name; the query's Genres takes names. */
    val genreIds: List<String>,
    val years: List<String>,
    /** The server's Filters value, comma separated; null without a filter. */
    val filters: String?,
) {
    companion object {
        /**
         * The request of [viewModel]'s feed. The item types follow its type filter (searchQuery:
         * "movies", "series"; any other id keeps all three). A type category or the "genre" route
         * has no parent folder on the server. A genre chosen by id is named from the loaded genres.
         */
        @JvmStatic
        fun from(viewModel: MediaDetailViewModel2, genreId: String?, genreName: String?): ItemDetails {
            val name = genreName ?: genreId?.let { id -> viewModel.selectedItems.firstOrNull { it.id == id }?.name }
            val filters = listOfNotNull(viewModel.filterState.playState.filter, viewModel.filterState.favorite.filter)
            val type = viewModel.filterState.parseItemType(viewModel.searchQuery)
            val libraryId = viewModel.filter
            return ItemDetails(
                parentId = libraryId.takeIf { type == MediaFilter.ALL && it != "genre" },
                includeItemTypes = type.types,
                genreIds = listOfNotNull(name),
                years = emptyList(),
                filters = filters.takeIf { it.isNotEmpty() }?.joinToString(","),
            )
        }
    }
}

/**
 * The genres under the query's parent folder as items (id, name, image tags), for the feed's genre
 * chips: the Emby client asks the server's Genres listing (EmbyApiClient.queryItemsByGenre); other
 * servers list the folder's Genre items. The member CastRequestContinuation's kind 0 calls (the first commit's
 * `ItemsRequest(query, null, 0)` in MediaDetailViewModel2.loadItems); INFERRED for servers other than Emby.
 */
suspend fun EmbyItemsApi.fetchGenreItems(context: ApiContext, query: EmbyItemsQuery): EmbyItemsResponseDto =
    if (this is EmbyServerClient) {
        apiClient.queryItemsByGenre(
            context.requestBaseUrl, context.accessToken, context.userId, query.parentId, true, query.fields,
            query.enableImageTypes, query.imageTypeLimit, query.sortBy, query.sortOrder, null, query.startIndex, query.limit,
        )
    } else {
        fetchItems(context, query.copy(includeItemTypes = listOf("Genre"), recursive = true))
    }
