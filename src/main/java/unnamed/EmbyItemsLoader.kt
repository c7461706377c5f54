/*
 * Loads a list of items from an Emby server through the given API and converts each one with the
 * mapper, choosing the request by an integer variant. Variant 0 asks for up to 50 favorite movies
 * and series sorted by name, 1 and 2 ask for up to 100 resume items, and any other value sends a
 * plain items query capped at 50. The same server and request context go to both the API call and
 * each mapping call.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity

internal class EmbyItemsLoader(
    // Selects which query is sent and how the returned items are mapped.
    private val variant: Int,
    private val mapper: HomeRepository,
    private val server: EmbyServerEntity,
) {
    /**
     * Returning List<Any> lets branches that map through different mapper methods share one return
     * type.
     */
    suspend operator fun invoke(
        api: EmbyItemsApi,
        serverSync: EmbyRequestContext,
    ): List<Any> = when (variant) {
        0 -> {
            val response = api.getItems(
                context = serverSync,
                query = EmbyItemsQuery(
                    includeItemTypes = listOf("Movie", "Series"),
                    fields = "ProductionYear,EndDate,Status,PrimaryImageAspectRatio,CommunityRating,RecursiveItemCount,ProviderIds,CanDelete,Path,CanDownload,Trickplay",
                    imageTypeLimit = 1,
                    enableImageTypes = "Primary,Backdrop,Thumb,Logo",
                    sortBy = "SortName",
                    sortOrder = "Ascending",
                    startIndex = 0,
                    limit = 50,
                    filters = "IsFavorite",
                ),
            )
            response.items.map { mapper.toMediaItem(it, server, api, serverSync) }
        }
        // Variants 1 and 2 send identical requests with identical mapping, so they return the same
        // kind of list.
        1 -> {
            val response = api.getResumeItems(
                context = serverSync,
                query = EmbyItemsQuery(limit = 100),
            )
            response.items.map { mapper.toResumeItem(it, server, api, serverSync) }
        }
        2 -> {
            val response = api.getResumeItems(
                context = serverSync,
                query = EmbyItemsQuery(limit = 100),
            )
            response.items.map { mapper.toResumeItem(it, server, api, serverSync) }
        }
        else -> {
            val response = api.getItems(
                context = serverSync,
                query = EmbyItemsQuery(limit = 50),
            )
            response.items.map { mapper.toMediaItem(it, server, api, serverSync) }
        }
    }
}
