/*
 * Refreshes, in parallel, only the data sets that already have a cached copy: continue-watching,
 * favorites, and the Trakt calendar, watchlist or history. Each refresh runs as its own async
 * child of the caller's scope, and all of them are awaited before the method returns.
 */
package unnamed

import com.lantatro.streama.feature.hot.data.cache.HotCacheUtils
import com.lantatro.streama.feature.hot.data.cache.HotCacheSerializers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CacheRefreshCoroutine(
    private val source: ScopedTaskRunner,
    private val force: Boolean
) {
    suspend fun run(scope: CoroutineScope): Unit? {
        val playbackTracker = source.playbackTracker
        val traktCache = source.httpClient as TraktCacheRepository

        // All caches are checked before any refresh is started
        val hasContinueWatching = playbackTracker.loadContinueWatchingCache() != null
        val hasFavorites = playbackTracker.loadFavoritesCache() != null
        // Any one of the three Trakt entries being present is enough to trigger the Trakt refresh.
        val hasTraktCache = traktCache.loadCalendarGroups() != null || traktCache.loadWatchlist() != null || HotCacheUtils.readBlob(traktCache.context.hotTabCacheDataStore, TraktCacheKeys.HISTORY, AppUtils.listSerializer(HotCacheSerializers.traktHistory)) != null

        val continueWatchingJob = if (hasContinueWatching) scope.async { ProviderFetchJob(source, 0)() } else null
        val favoritesJob = if (hasFavorites) scope.async { ProviderFetchJob(source, 1)() } else null
        val traktJob = if (hasTraktCache) scope.async { source.logger.refresh(force) } else null

        continueWatchingJob?.await()
        favoritesJob?.await()
        // Null is returned whenever no Trakt cache existed, even if the other two refreshes ran.
        // Unit means the Trakt refresh was also awaited.
        if (traktJob == null) {
            return null
        }
        traktJob.await()
        return Unit
    }
}
