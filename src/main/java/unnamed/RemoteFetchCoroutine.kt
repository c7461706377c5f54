/*
 * Packages one item query as a reusable suspend function. The constructor captures the connection
 * details and every filter. Each invocation asks holder.clientFactory for a service and forwards
 * the filters to its getItems call, so the object can be handed to code that only invokes a
 * suspend lambda.
 */
package unnamed

class RemoteFetchCoroutine(
    @JvmField val holder: EmbyApiHolder,
    @JvmField val serverUrl: String?,
    @JvmField val accessToken: String?,
    @JvmField val userId: String?,
    @JvmField val includeItemTypes: List<String>?,
    @JvmField val fields: List<String>?,
    @JvmField val excludeItemTypes: List<String>?,
    @JvmField val parentId: String?,
    @JvmField val searchTerm: String?,
    @JvmField val sortBy: String?,
    @JvmField val sortOrder: String?,
    @JvmField val filters: String?,
    @JvmField val genres: String?,
    @JvmField val startIndex: Int?,
    @JvmField val limit: Int?,
    @JvmField val recursive: Boolean?,
    @JvmField val years: String?,
    @JvmField val imageTypeLimit: Int,
    @JvmField val personIds: String?,
    @JvmField val studioIds: String?,
    @JvmField val nameStartsWith: String?,
    @JvmField val officialRatings: String?,
    @JvmField val isFavorite: Boolean?,
    @JvmField val isPlayed: Boolean?,
) : suspend () -> Any? {

    /**
     * A new service is created on every call. userId is used both to build the service and as the
     * query's user, and all nullable filters pass through as given.
     */
    override suspend fun invoke(): Any? {
        val service = holder.clientFactory.create(serverUrl, accessToken, userId)
        // Only the three list filters are converted, through ComposeHelpers.joinToCsv;
        // imageTypeLimit is the one filter that is never null.
        return service.getItems(
            userId = userId,
            parentId = parentId,
            searchTerm = searchTerm,
            sortBy = sortBy,
            sortOrder = sortOrder,
            includeItemTypes = ComposeHelpers.joinToCsv(includeItemTypes),
            fields = ComposeHelpers.joinToCsv(fields),
            excludeItemTypes = ComposeHelpers.joinToCsv(excludeItemTypes),
            filters = filters,
            genres = genres,
            startIndex = startIndex,
            limit = limit,
            recursive = recursive,
            years = years,
            imageTypeLimit = imageTypeLimit,
            personIds = personIds,
            studioIds = studioIds,
            nameStartsWith = nameStartsWith,
            officialRatings = officialRatings,
            isFavorite = isFavorite,
            isPlayed = isPlayed,
        )
    }
}
