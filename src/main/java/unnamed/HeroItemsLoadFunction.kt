package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem

/**
 * Suspend function that queries the provider client for a random page of series and movies from
 * the library and maps each playable result to a [HomeHeroItem].
 */
class HeroItemsLoadFunction(
    private val args: LibrarySourceKey,
    private val dependencies: HomeSectionLoader,
) : suspend (EmbyItemsApi, ApiContext) -> List<HomeHeroItem> {
    override suspend fun invoke(
        client: EmbyItemsApi,
        connection: ApiContext,
    ): List<HomeHeroItem> {
        // Random sort means each call can return a different set, and the limit caps the request
        // at five items.
        val query =
            EmbyItemsQuery(
                parentId = args.libraryId,
                includeItemTypes = listOf("Series", "Movie"),
                sortBy = "Random",
                sortOrder = "Ascending",
                startIndex = 0,
                limit = 5,
                fields = "ProductionYear,EndDate,Status,PrimaryImageAspectRatio,CommunityRating,RecursiveItemCount,ProviderIds,CanDelete,Path,CanDownload,Overview,Genres",
                enableImageTypes = "Primary,Backdrop,Thumb,Logo",
            )
        val result = client.getItems(connection, query)
        // Filtering runs after the limit, so fewer than five hero items can come back, or an empty
        // list if none is playable.
        return result.items.filter { ArtworkResolver.isPlayableType(it.type) }.map { item ->
            dependencies.settings.toHeroItem(
                item,
                args.serverId,
                client,
                connection,
            )
        }
    }
}
