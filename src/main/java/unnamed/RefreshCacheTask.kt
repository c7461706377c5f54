/*
 * Refreshes the home screen's continue-watching list. It shows cached entries first and goes to
 * the network only when a refresh is needed. It reads the cache and the local entries, publishes
 * cached entries into the repository's shared state flow, then checks whether a recent cache entry
 * lets it skip the fetch; a forced refresh or a recent change rules that out. A fetch is bounded
 * by a timeout, merged with the local entries, saved when fresh and published, while a timeout or
 * failure sets an error message. The finally block clears the repository's refreshing flag on
 * every exit.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

class RefreshCacheTask(
    val repository: TimeoutCoroutine,
    val forceRefresh: Boolean,
    val manualRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cache: HomeCache = repository.cache
        val flag: AtomicBoolean = repository.refreshing
        val stateFlow: MutableStateFlow<HomeState> = repository.state
        try {
            val cw = cache.read()
            val localEntries = repository.localStore.observe().first()
            // When there is no cache entry, or its data is null, cachedEntries stays null and
            // later steps treat the cache as empty.
            val cachedList = cw?.data as List<*>?
            val cachedEntries = if (cachedList != null) {
                TimeoutCoroutine.buildContinueWatching(repository, cachedList, localEntries)
            } else {
                null
            }
            var changedRecently = false
            if (!forceRefresh && cw != null) {
                // This check runs only without a forced refresh and only with a cache entry. For
                // example, a change 10 minutes ago gives 600000 < 1800000, so changedRecently
                // becomes true and the fetch goes ahead even if the cache is recent.
                val lastChangeAt: Long? = SuspendQueries.runQuery(QueryBlocks(23), repository.syncDao.database.roomDatabase, true, false)
                // 1800000 ms = 30 minutes
                if (lastChangeAt != null && System.currentTimeMillis() - lastChangeAt < 1800000L) {
                    changedRecently = true
                }
            }
            // Without a forced refresh or a recent change, a recent cache entry skips the network fetch
            var useCached = false
            if (!forceRefresh && !changedRecently) {
                useCached = cache.findRecent(30L) != null
            }
            if (cw != null) {
                // Cached entries are published before any fetch. An entry whose data is null
                // publishes an empty list.
                stateFlow.update { it.copy(continueWatching = cachedEntries ?: emptyList(), isLoading = false) }
            }
            if (useCached) {
                stateFlow.update { it.copy(isRefreshing = false, isManualRefreshing = false) }
                return
            }
            stateFlow.update {
                // isLoading is set only when nothing was cached; otherwise the fetch shows as a
                // background refresh.
                it.copy(isLoading = cw == null, isRefreshing = cw != null, isManualRefreshing = manualRefresh)
            }
            // withTimeoutOrNull cancels the task after 15000 ms and returns null, which the next
            // branch reports as a timeout.
            val result = withTimeoutOrNull(15000L, RepositoryTask(repository, null, 15))
            if (result == null) {
                stateFlow.update {
                    it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        errorMessage = "\u52a0\u8f7d\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc",
                        isManualRefreshing = false,
                    )
                }
                return
            }
            if (result.isSuccess) {
                val fetched = result.getOrNull() as HomeFetchResult
                val merged = TimeoutCoroutine.mergeWithLocal(fetched.items as List<*>, localEntries)
                val isFresh = fetched.isFresh
                // A result that is not fresh keeps the cached entries when they exist, and falls
                // back to the merged list only when there is no cache. Only fresh raw items are
                // written back to the cache.
                val entries = if (isFresh || cachedEntries == null) merged else cachedEntries
                if (isFresh) {
                    cache.save(fetched.items as List<*>)
                }
                stateFlow.update {
                    it.copy(continueWatching = entries, isLoading = false, isRefreshing = false, isManualRefreshing = false)
                }
            }
            // A successful Result has no exception, so at most one of the two update branches
            // runs.
            val error = result.exceptionOrNull()
            if (error != null) {
                stateFlow.update {
                    it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        errorMessage = error.message ?: "\u52a0\u8f7d\u5931\u8d25",
                        isManualRefreshing = false,
                    )
                }
            }
        } finally {
            // Clearing the flag here covers the early returns, the timeout and thrown exceptions,
            // so a later refresh can start.
            flag.set(false)
        }
    }
}
