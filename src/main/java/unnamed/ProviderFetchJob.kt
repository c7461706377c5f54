package unnamed

class ProviderFetchJob(
    private val repository: BackgroundTaskPool,
    private val mode: Int,
) {
    // Mode 0 refreshes the continue-watching cache, any other mode the favorites cache.
    suspend operator fun invoke(): Boolean =
        when (mode) {
            0 -> {
                val result = repository.mediaSource.load()
                // The cache is overwritten only on success, so a failed load keeps the previous
                // items. The caller gets the success flag.
                if (result.success) {
                    repository.playbackTracker.saveContinueWatchingCache(result.items)
                }
                result.success
            }
            else -> {
                val result = repository.mediaSource.loadWith { it.configuredProviderIds() }
                if (result.success) {
                    repository.playbackTracker.saveFavoritesCache(result.items)
                }
                result.success
            }
        }
}
