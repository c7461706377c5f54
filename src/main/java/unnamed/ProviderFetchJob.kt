/*
 * Refreshes continue-watching or favorites from `mediaSource`, writes the items to
 * `playbackTracker`'s cache only when `allFresh` is true, and returns that flag.
 */
package unnamed

import com.lantatro.streama.feature.hot.presentation.state.ContinueWatchingGroup
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem

class ProviderFetchJob(
    private val repository: ScopedTaskRunner,
    private val mode: Int,
) {
    // Mode 0 refreshes the continue-watching cache, any other mode the favorites cache.
    suspend operator fun invoke(): Boolean =
        when (mode) {
            0 -> {
                val result = repository.mediaSource.loadContinueWatching()
                // A partly stale result returns false and writes nothing, so the cache keeps
                // whatever it held before.
                if (result.allFresh) {
                    repository.playbackTracker.saveContinueWatchingCache(result.items as List<ContinueWatchingGroup>)
                }
                result.allFresh
            }
            else -> {
                val result = repository.mediaSource.loadFavorites { }
                if (result.allFresh) {
                    repository.playbackTracker.saveFavoritesCache(result.items as List<FavoriteItem>)
                }
                result.allFresh
            }
        }
}
