/*
 * Loads one page of favourite items under parentId, sorted by name in ascending order and searched
 * recursively. Each returned item is mapped to a PosterItem through ItemRepository.toPosterItem.
 * The page is flagged with whether more items follow.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemsResponseDto

class FavoritesPageLoader(
    private val parentId: String,
    private val startIndex: Int,
    private val limit: Int,
    private val mapper: ItemRepository,
    private val baseUrl: String
) {
    suspend operator fun invoke(api: EmbyItemsApi, ctx: ApiContext): FavoritesPage<PosterItem> {
        val response: EmbyItemsResponseDto = api.getItems(
            ctx,
            EmbyItemsQuery(
                filters = "IsFavorite",
                parentId = parentId,
                sortBy = "SortName",
                sortOrder = "Ascending",
                startIndex = startIndex,
                limit = limit,
                fields = "ProductionYear,EndDate,Status,PrimaryImageAspectRatio,CommunityRating,RecursiveItemCount,ProviderIds,CanDelete,Path,CanDownload,Trickplay",
                recursive = true,
                enableImageTypes = "Primary,Backdrop,Thumb,Logo"
            )
        )
        val posterItems = response.items.map { item ->
            ItemRepository.toPosterItem(item, baseUrl, api, ctx, favoriteMode = false)
        }
        // When the server reports a total, the page has more if its end falls before that total.
        // For example, with a total of 45, startIndex 40 and 5 items, 45 < 45 is false, so there
        // are no more pages.
        val totalCount = response.totalRecordCount
        // Without a known total, a full page means more may follow.
        val hasMore = if (totalCount > 0) startIndex + posterItems.size < totalCount else posterItems.size == limit
        return FavoritesPage(items = posterItems, hasMore = hasMore)
    }
}
