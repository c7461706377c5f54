/*
 * Wraps one of two repository calls as a suspend block: kind 0 fetches by parent id, and any other
 * kind runs an item query under `parentId`. The `CoroutineScope` argument is not used, and results
 * are returned untyped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FetchItemsCoroutine(
    val repository: ApiRepository,
    val params: EmbyRequestContext,
    val parentId: String?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val result = repository.fetchByParentId(params, parentId)
                return result
            }
            else -> {
                // Movies and series, sorted by name
                val itemTypes = listOf("Movie", "Series")
                val fields = "PrimaryImageAspectRatio,DateCreated,ProductionYear,PremiereDate,CommunityRating,ProviderIds"
                val imageTypes = "Primary,Backdrop,Logo"
                // Requests at most 100 movies and series in ascending sort-name order, with one
                // image per enabled image type.
                val query = EmbyItemsQuery(parentId = parentId, includeItemTypes = itemTypes, sortBy = "SortName", sortOrder = "Ascending", limit = 100, fields = fields, imageTypeLimit = 1, enableImageTypes = imageTypes)
                val response = repository.fetchItems(params, query)
                return response.items
            }
        }
    }
}
