/*
 * Loads favorite series, movies or people from a media server in pages and turns them into poster
 * items. Series and movies are queried on the server with a fixed page size of 30, while people
 * are fetched in one call and sliced locally. fetchPosterPage first gets a page through
 * fetchItems, then opens another session through AuthRepository.withSession to build image URLs
 * with toPosterItem.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto

class ItemRepository(
    val repository: AuthRepository,
) {
    suspend fun fetchItems(
        serverId: String,
        type: MediaCategory,
        startIndex: Int,
    ): FavoritesPage<EmbyItemDto> {
        return when (type) {
            MediaCategory.Series -> fetchItemsByType(serverId, "Series", startIndex, 30)
            MediaCategory.Movies -> fetchItemsByType(serverId, "Movie", startIndex, 30)
            MediaCategory.Persons -> fetchPage(serverId, startIndex, 30)
        }
    }

    /**
     * hasMore is judged from how full the page is: with limit 30, a 30-item reply reports true and
     * a 12-item reply reports false.
     */
    suspend fun fetchItemsByType(
        serverId: String,
        itemType: String,
        startIndex: Int,
        limit: Int,
    ): FavoritesPage<EmbyItemDto> {
        return repository.withSession(serverId) { api, ctx ->
            val page = api.fetchItems(
                ctx,
                EmbyItemsQuery(
                    includeItemTypes = listOf(itemType),
                    filters = "IsFavorite",
                    sortBy = "SortName",
                    sortOrder = "Ascending",
                    startIndex = startIndex,
                    limit = limit,
                    recursive = true,
                    fields = "ProductionYear,EndDate,Status,PrimaryImageAspectRatio,CommunityRating,RecursiveItemCount,ProviderIds,CanDelete,Path,CanDownload,Trickplay",
                    enableImageTypes = "Primary,Backdrop,Thumb,Logo",
                ),
            )
            FavoritesPage(
                items = page.items,
                hasMore = page.items.size >= limit,
            )
        }
    }

    /**
     * Any MediaServerException becomes an empty list, giving an empty page with hasMore false.
     * Example: 45 favorites, startIndex 30 and limit 30 give 15 items, and 30 + 15 < 45 is false,
     * so paging stops; a startIndex past the end yields an empty page.
     */
    suspend fun fetchPage(serverId: String, startIndex: Int, limit: Int): FavoritesPage<EmbyItemDto> {
        // Favorites are loaded in full and paged locally.
        val all = try {
            repository.withSession(serverId) { api, ctx ->
                api.favoritePeople(ctx)
            }
        } catch (_: MediaServerException) {
            emptyList()
        }
        val page = all.drop(startIndex).take(limit)
        return FavoritesPage(items = page, hasMore = startIndex + page.size < all.size)
    }

    /**
     * One page of [fetchItems] as poster items, their image URLs built under the same session.
     * Persons are shown in favorite mode (no year).
     */
    suspend fun fetchPosterPage(
        serverId: String,
        type: MediaCategory,
        startIndex: Int,
    ): FavoritesPage<PosterItem> {
        // The items come from one session and the image URLs from a second withSession call, and
        // each call may resolve or refresh the session on its own.
        val page = fetchItems(serverId, type, startIndex)
        val items = repository.withSession(serverId) { api, ctx ->
            page.items.map { toPosterItem(it, serverId, api, ctx, type == MediaCategory.Persons) }
        }
        return FavoritesPage(items = items, hasMore = page.hasMore)
    }

    companion object {
        /**
         * Items without any usable image still produce a PosterItem, with a null imageUrl; a
         * missing id becomes an empty string, and the production year is dropped in favorite mode.
         */
        fun toPosterItem(
            item: EmbyItemDto,
            serverId: String,
            api: EmbyItemsApi,
            ctx: EmbyRequestContext,
            favoriteMode: Boolean,
        ): PosterItem {
            val itemId = item.id.orEmpty()
            val itemType = item.name
            val productionYear = if (favoriteMode) null else item.productionYear
            val quality = 90
            // Image lookup order: primary, thumb, then backdrop.
            val primaryTag = item.imageTags["Primary"]?.takeUnless { it.isBlank() }
                ?: item.primaryImageTag?.takeUnless { it.isBlank() }
            // Each fallback runs only when the step before gave null, either because no tag was
            // found or because the URL builder threw inside runCatching. Only the primary request
            // sets a max height, 600; thumb and backdrop set width 400 alone.
            val imageUrl = primaryTag?.let { tag ->
                runCatching {
                    api.primaryImageUrl(
                        context = ctx,
                        itemId = itemId,
                        tag = tag,
                        maxWidth = 400,
                        maxHeight = 600,
                        quality = quality,
                    )
                }.getOrNull()
            } ?: run {
                val thumbTag = item.imageTags["Thumb"]?.takeUnless { it.isBlank() }
                if (thumbTag != null) {
                    runCatching {
                        api.thumbImageUrl(
                            context = ctx,
                            itemId = itemId,
                            tag = thumbTag,
                            maxWidth = 400,
                            quality = quality,
                        )
                    }.getOrNull()
                } else null
            } ?: run {
                // The first entry of backdropImageTags takes precedence over the Backdrop entry in
                // imageTags.
                val backdropTag = (if (item.backdropImageTags.isNotEmpty()) item.backdropImageTags[0] else null)
                    ?: item.imageTags["Backdrop"]?.takeUnless { it.isBlank() }
                if (backdropTag != null) {
                    runCatching {
                        api.backdropImageUrl(
                            context = ctx,
                            itemId = itemId,
                            tag = backdropTag,
                            maxWidth = 400,
                            quality = quality,
                        )
                    }.getOrNull()
                } else null
            }
            return PosterItem(
                id = itemId,
                serverId = serverId,
                name = itemType,
                year = productionYear,
                imageUrl = imageUrl,
                favoriteMode = favoriteMode,
            )
        }
    }
}
