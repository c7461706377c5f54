/*
 * Loads a server's user views, movies and series through its items API, each call run in a session
 * for that server and caught into a Result. Only the library load turns a not-signed-in failure
 * into an empty list; other failures stay failures.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity

class ServerLibrariesCoroutine(
    private val repository: ServerLibraryRepository,
    private val server: EmbyServerEntity,
) {
    suspend fun loadLibraries(): Result<List<EmbyItemDto>> = runCatching {
        repository.apiClient.withSession(server.id) {
            val response = itemsApi.getItems(
                includeItemTypes = EmbyItemType.userViewItemTypes(),
            )

            // The type filter on the request is narrowed again by isUserViewItem, and repeated ids
            // keep only their first item.
            response.items
                .filter { item -> isUserViewItem(item) }
                .distinctBy { item -> item.id }
        }
    }.recoverCatching { error ->
        if (error is HomeNotSignedInException) {
            emptyList()
        } else {
            throw error
        }
    }

    suspend fun loadMovies(): Result<List<EmbyItemDto>> = runCatching {
        repository.apiClient.withSession(server.id) {
            itemsApi.getItems(
                includeItemTypes = EmbyItemType.Movie,
                recursive = true,
            ).items
        }
    }

    suspend fun loadSeries(): Result<List<EmbyItemDto>> = runCatching {
        repository.apiClient.withSession(server.id) {
            itemsApi.getItems(
                includeItemTypes = EmbyItemType.Series,
                recursive = true,
            ).items
        }
    }
}
