/*
 * Runs a single Emby item query against one server. The constructor fixes the client, the server
 * context and the query. Each fetch method calls a different endpoint on apiClient, always with
 * the server URL, user id and token from serverConfig, plus whichever parts of the request that
 * endpoint takes. The methods share no state and do not depend on one another, so a caller picks
 * the one that matches the screen. fetchFiltered alone chooses between two endpoints.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemsResponseDto

private class ItemsRequestCoroutine(
    private val apiProvider: EmbyServerClient,
    private val serverConfig: EmbyRequestContext,
    private val request: EmbyItemsQuery
) {
    suspend fun fetchLatest(): EmbyItemsResponseDto = apiProvider.apiClient.queryLatestItems(
        serverConfig.server.url, serverConfig.userId, serverConfig.token, request.limit, request.fields, request.sortBy, request.sortOrder, request.startIndex
    )

    suspend fun fetchFiltered(): EmbyItemsResponseDto {
        // A null or blank seriesId counts as absent, so the request falls through to the general
        // filtered query.
        val seriesId = request.seriesId?.takeIf(String::isNotBlank)
        val apiClient = apiProvider.apiClient
        val host = serverConfig.server.url
        val userId = serverConfig.userId
        val token = serverConfig.token
        if (seriesId != null) {
            // The series branch goes through a per-session video source rather than the plain
            // client. It always searches recursively and fills in default fields, image types, and
            // an image type limit of 1 when the request leaves them null.
            val videos = apiClient.sessions.videoSourceFor(host, userId, token)
            return videos.fetchItems(
                userId = userId,
                startIndex = request.startIndex,
                limit = request.limit,
                recursive = true,
                fields = request.fields ?: "Overview,Chapters,Width,Height,ProviderIds,ParentId,People,CommunityRating,CanDelete,Path,CanDownload,DateCreated,MediaSources,AlternateMediaSources,Genres,Studios,ExternalUrls,OfficialRating,TagItems,PremiereDate,ProductionYear,EndDate,Status,PrimaryImageAspectRatio,RecursiveItemCount",
                parentId = seriesId,
                sources = request.sources.joinCommas(),
                years = request.year?.toIntOrNull()?.toString(),
                enableImageTypes = request.enableImageTypes ?: "Primary,Backdrop,Thumb,Logo",
                imageTypeLimit = request.imageTypeLimit ?: 1
            )
        }
        // Without a series, every filter is passed through as given; here sources goes in
        // unjoined.
        return apiClient.queryItemsFiltered(
            host, userId, token, request.parentId, request.includeItemTypes, request.excludeItemTypes, request.mediaTypes, request.sources,
            request.genres, request.studios, request.sortBy, request.sortOrder, request.startIndex, request.limit, request.recursive, request.fields,
            request.imageTypeLimit, request.enableImageTypes, request.filters, request.nameStartsWith, request.year, request.isFavorite, request.isPlayed
        )
    }

    /**
     * Only the limit is sent, so startIndex and the filters do not apply to this page.
     */
    suspend fun fetchPage(): EmbyItemsResponseDto = apiProvider.apiClient.getItemsPage(
        serverConfig.server.url, serverConfig.userId, serverConfig.token, request.limit
    )

    /**
     * The whole request object is passed on.
     */
    suspend fun fetchSorted(): EmbyItemsResponseDto = apiProvider.apiClient.queryItemsSorted(
        serverConfig.server.url, serverConfig.userId, serverConfig.token, request
    )

    suspend fun fetchByGenre(): EmbyItemsResponseDto = apiProvider.apiClient.queryItemsByGenre(
        serverConfig.server.url, serverConfig.userId, serverConfig.token, request.parentId, request.recursive ?: true,
        request.fields, request.enableImageTypes, request.imageTypeLimit, request.sortBy, request.sortOrder, request.sources, request.limit, request.startIndex
    )
}
