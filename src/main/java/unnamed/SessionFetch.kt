/*
 * Fetches through the repository's cache manager with the query: a token in mode 0, otherwise a
 * session.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
internal class SessionFetch(private val repository: StatusViewModel, private val query: String, private val mode: Int) {
    suspend fun run() = when (mode) {
        0 -> repository.cacheManager.fetchToken(query)
        else -> repository.cacheManager.fetchSession(query)
    }
}
