/*
 * Fetches an item for a request in one of two ways chosen by kind. Kind 0 clears the repository's
 * last item, loads the item and wraps the built result in a one-element list. Other kinds pass the
 * request id and a new ItemLoader with the same settings to the repository's item cache.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto

// Kind 0 loads the item and builds its result; any other kind resolves it through the item cache.
class ItemFetchTask(
    val kind: Int,
    val repository: MediaItemRepository,
    val parentId: String?,
    val defaultName: String,
    val mediaType: String?,
    val forceRefresh: Boolean,
) {
    suspend fun run(request: ItemRequest): Any? {
        return when (kind) {
            0 -> {
                repository.lastItem = null
                // When parentId is null, defaultName is passed in its place.
                val item: EmbyItemDto = repository.loadItem(request, parentId ?: defaultName)
                listOf(
                    repository.buildResult(
                        item,
                        request.serverUrl,
                        request.userId,
                        request.accessToken,
                        mediaType,
                        forceRefresh,
                        options = request.options,
                    ),
                )
            }
            else -> {
                val cache = repository.itemCache
                // With no cache, the failure is reported through Failures.failNull and run returns
                // null without loading anything.
                if (cache == null) {
                    Failures.failNull("Required value was null.")
                    return null
                }
                cache.getOrLoad(
                    request.id,
                    ItemLoader(null, repository, parentId, defaultName, mediaType, forceRefresh),
                )
            }
        }
    }
}
