/*
 * Runs a cache refresh inside coroutineScope, so runScoped returns only after that work and every
 * child it launches finish, and their failures reach the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ScopedTaskRunner(
    val mediaSource: HomeRepository,
    val playbackTracker: ContinueWatchingCache,
    val httpClient: HomeRefresher,
    val logger: HomeLogger,
) {
    suspend fun runScoped(
        refreshRemote: Boolean
    ) {
        @Suppress("UNCHECKED_CAST")
        coroutineScope(
            { CacheRefreshCoroutine(this@ScopedTaskRunner, refreshRemote).run(this) }
        )
    }
}
