/*
 * Wraps Emby item requests as suspend calls. A top-level function fetches one item's detail, while
 * ItemFetchCoroutine runs one of three requests for a parent id, chosen by kind. Each request
 * takes its base URL, token and user id from the request context. When the query leaves fields or
 * image types null, some paths use fixed default lists instead.
 */
package unnamed

// Loads one item through the server's API client for the given request context.
internal suspend fun itemFetchCoroutine(client: EmbyServerClient, context: EmbyRequestContext, itemId: String, forceRefresh: Boolean): Any? = client.apiClient.getItemDetail(context.server.url, context.userId, context.accessToken, itemId, forceRefresh)

/** Runs one of three Emby item requests for [parentId], selected by [kind]. */
class ItemFetchCoroutine(
    private val server: EmbyServerClient,
    private val context: EmbyRequestContext,
    private val parentId: String,
    private val query: EmbyItemsQuery,
    private val kind: Int,
) {

    suspend fun run(): Any? {
        val api = server.apiClient
        val baseUrl = context.server.baseUrl
        val token = context.token
        val userId = context.userId
        // Any kind other than 0 or 1 takes the single-item path.
        return when (kind) {
            0 -> api.sessions.serviceFor(baseUrl, token, userId).getItems(
                userId, parentId, query.limit, query.startIndex,
                query.fields ?: "BasicSyncInfo,MediaSources,MediaStreams,ParentId,AlternateMediaSources,Chapters,Taglines,DateCreated",
                null,
                1, "Primary,Backdrop,Thumb,Logo",
            )
            // This path passes the query's fields and image types through unchanged, even when
            // they are null, with no defaults applied.
            1 -> api.queryChildItems(baseUrl, token, userId, parentId, query.fields, query.imageTypeLimit, query.imageTypes, query.limit, query.startIndex)
            else -> api.sessions.serviceFor(baseUrl, token, userId).getItem(
                parentId, userId, query.limit, query.fields
                    ?: "Overview,Chapters,Width,Height,ProviderIds,ParentId,People,CommunityRating,CanDelete,Path,CanDownload,DateCreated,MediaSources,AlternateMediaSources,Genres,Studios,ExternalUrls,OfficialRating,TagItems,PremiereDate,ProductionYear,EndDate,Status,PrimaryImageAspectRatio",
                query.imageTypes ?: "Primary,Backdrop,Thumb,Logo",
            )
        }
    }
}
