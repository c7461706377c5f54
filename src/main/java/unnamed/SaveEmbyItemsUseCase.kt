/*
 * Loads the newest items of one Emby library for a home widget row. It builds a single items query
 * from the library id and the row's "emby.itemType" parameter and calls the API. It keeps only the
 * types that ArtworkResolver reports as playable and maps each one to a HomeMediaItem. Both the
 * raw response and the mapped list are returned.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemsResponseDto
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig

internal class SaveEmbyItemsUseCase(
    private val serverConfig: LibrarySourceKey,
    private val config: WidgetPageRowConfig,
    private val mapper: HomeSectionLoader,
) {
    suspend operator fun invoke(
        embyApi: EmbyItemsApi,
        baseUrl: ApiContext
    ): Pair3<EmbyItemsResponseDto, List<HomeMediaItem>> {
        val libraryId = serverConfig.libraryId
        // "movies" maps to ["Movie"]. A null or unrecognised value, such as "music", requests all
        // three types.
        val itemType = config.params["emby.itemType"] as String?
        val targetTypes = when (itemType) {
            "movies" -> listOf("Movie")
            "series" -> listOf("Series")
            "videos" -> listOf("Video")
            else -> listOf("Movie", "Series", "Video")
        }
        // Requests only the first page of 20 items, newest content first, with SortName as the
        // tie-breaker.
        val query = EmbyItemsQuery(
            parentId = libraryId,
            includeItemTypes = targetTypes,
            sortBy = "DateLastContentAdded,SortName",
            sortOrder = "Descending",
            startIndex = 0,
            limit = 20,
            fields = "BasicSyncInfo,Overview,CanDelete,Container,ProductionYear,Status,EndDate,ParentId,CommunityRating,RecursiveItemCount,ChildCount,Taglines",
            enableImageTypes = "Primary,Backdrop"
        )
        val response = embyApi.getItems(baseUrl, query)
        // Filtering happens after the fetch, so the list can hold fewer than 20 items while the
        // returned response still holds every fetched item.
        val playableItems = response.items.filter { ArtworkResolver.isPlayableType(it.type) }
        val items = playableItems.map {
            mapper.settings.toMediaItem(it, serverConfig.serverId, embyApi, baseUrl)
        }
        return Pair3(response, items)
    }
}
