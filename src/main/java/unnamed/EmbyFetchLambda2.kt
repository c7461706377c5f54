/*
 * Wraps single EmbyItemsApi calls in suspend functions that all take the same api, server context
 * and parentId. Some build an EmbyItemsQuery and return raw items or a mapped list, while others
 * trigger an action on the item and return nothing or the api's own result. No state is kept
 * between calls, so the order of calls doesn't matter. Several bodies are identical: variant6 and
 * variant9, variant7, variant10 and variant14, and variant8 and variant11.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto

// Fetches the result for the item and reports it together with the session and device of the server.
suspend fun variant0(api: EmbyItemsApi, server: ApiContext, parentId: String): ItemsResult {
    val query = ItemsQuery(parentId = parentId)
    val result = api.fetchItemsResult(server, query)
    // Logging runs only after the fetch returns, so a fetch that throws logs nothing.
    StreamaSupport.logPlaybackInfo(parentId, server.session, server.deviceId, result.items)
    return result
}

suspend fun variant1(api: EmbyItemsApi, server: ApiContext, parentId: String): List<DetailRelatedItem> {
    val query = EmbyItemsQuery(
        limit = 12,
        fields = "Genres,ProductionYear",
    )
    val response = api.queryItems(server, parentId, query)
    // Items without an id are dropped, so the list can be shorter than the 12 the query asks for.
    return response.items.mapNotNull { item ->
        val id = item.id ?: return@mapNotNull null
        // The "Primary" entry in imageTags wins over primaryImageTag when both are set.
        val imageTag = item.imageTags["Primary"] ?: item.primaryImageTag
        val backdropTag = item.backdropImageTags.firstOrNull()
        // Primary image first, the first backdrop only when there is no primary tag.
        val imageUrl = if (imageTag != null) {
            api.primaryImageUrl(server, id, tag = imageTag, maxWidth = 300, maxHeight = null, quality = 90)
        } else if (backdropTag != null) {
            api.backdropImageUrl(server, id, tag = backdropTag, maxWidth = 300, quality = 90)
        } else {
            null
        }
        DetailRelatedItem(
            id = id,
            title = item.name,
            subtitle = item.productionYear?.toString() ?: item.genres.joinToString(" / ").ifEmpty { localizeMediaType(item.type) },
            imageUrl = imageUrl,
        )
    }
}

suspend fun variant2(api: EmbyItemsApi, server: ApiContext, parentId: String): Any {
    // The flag is always true, so this marks the item as a favourite and never clears it.
    return api.setFavorite(server, parentId, true)
}

suspend fun variant3(api: EmbyItemsApi, server: ApiContext, parentId: String): Any? {
    val query = EmbyItemsQuery(
        limit = 1,
    )
    return api.queryFirstItem(server, parentId, query)
}

suspend fun variant4(api: EmbyItemsApi, server: ApiContext, parentId: String): Pair<Any, Boolean> {
    // getItem is awaited first. The Boolean only reports whether FAVORITES is in the api's
    // capability set.
    return api.getItem(server, parentId) to api.capabilities.contains(Capability.FAVORITES)
}

suspend fun variant5(api: EmbyItemsApi, server: ApiContext, parentId: String): List<EmbyItemDto> {
    val query = EmbyItemsQuery(
        includeItemTypes = listOf("Movie", "Series"),
        searchTerm = parentId,
        sortBy = "SortName",
        sortOrder = "Ascending",
        fields = "BasicSyncInfo,CommunityRating,ProviderIds,ProductionYear,EndDate,Taglines",
        limit = 100,
        imageTypeLimit = 1,
        enableImageTypes = "Primary,Backdrop,Logo",
    )
    val response = api.queryAllItems(server, query)
    return response.items
}

suspend fun variant6(api: EmbyItemsApi, server: ApiContext, parentId: String) {
    api.resetProgress(server, parentId)
}

suspend fun variant7(api: EmbyItemsApi, server: ApiContext, parentId: String) {
    api.refreshMetadata(server, parentId)
}

suspend fun variant8(api: EmbyItemsApi, server: ApiContext, parentId: String) {
    api.hideItem(server, parentId)
}

suspend fun variant9(api: EmbyItemsApi, server: ApiContext, parentId: String) {
    api.resetProgress(server, parentId)
}

suspend fun variant10(api: EmbyItemsApi, server: ApiContext, parentId: String) {
    api.refreshMetadata(server, parentId)
}

suspend fun variant11(api: EmbyItemsApi, server: ApiContext, parentId: String) {
    api.hideItem(server, parentId)
}

suspend fun variant12(api: EmbyItemsApi, server: ApiContext, parentId: String) {
    api.removeItem(server, parentId)
}

suspend fun variant13(api: EmbyItemsApi, server: ApiContext, parentId: String): Any {
    return api.getItem(server, parentId)
}

suspend fun variant14(api: EmbyItemsApi, server: ApiContext, parentId: String) {
    api.refreshMetadata(server, parentId)
}

// First series or movie found, paired with the server's value; null when nothing matches.
suspend fun variant15(api: EmbyItemsApi, server: ApiContext, parentId: String): Pair<EmbyResultHolder, EmbyItemDto>? {
    val query = EmbyItemsQuery(
        includeItemTypes = listOf("Series", "Movie"),
        parentId = parentId,
        limit = 1,
    )
    val response = api.queryAllItems(server, query)
    // The elvis return leaves the whole function when no item comes back, before
    // recommendationType is read.
    return (server.recommendationType to (response.items.firstOrNull() ?: return null))
}
