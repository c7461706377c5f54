/*
 * Loads a season's episodes while its info loads in a sibling coroutine, publishing errors to the
 * UI state and dropping work when the generation check fails. The season job is cancelled on each
 * failure path, and pending-load bookkeeping is cleared at the end only when currentJob is still
 * this load's parent job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private suspend fun ApiClient.loadSeriesCoroutine(scope: CoroutineScope, forceReload: Boolean, seasonId: String, generation: Int, parentJob: Job) {
    try {
        val seasonJob = scope.launch { loadSeasonInfo(seasonId, 0) }
        
        val currentState = _uiState.value
        if (currentState.seasonLoadError != null) {
            _uiState.value = currentState.copy(seasonLoadError = null)
        }
        
        val episodes = loadEpisodeSources()
        if (episodes.isEmpty()) {
            seasonJob.cancel()
            // Clearing seasonLoadError here leaves only the episode error visible.
            _uiState.value = _uiState.value.copy(episodeLoadError = "剧集加载失败，请重试", seasonLoadError = null)
            return
        }

        if (forceReload) {
            episodes.forEach { episode -> cache.evict(episode.source.id) }
        }

        if (!validateSeason(generation, seasonId)) {
            seasonJob.cancel()
        }

        // coroutineScope suspends until every child started inside it finishes, so the second
        // validation runs after all episode work is done.
        coroutineScope {
            loadEpisodesInScope(episodes, generation, seasonId, seasonJob)
        }

        if (!validateSeason(generation, seasonId)) {
            seasonJob.cancel()
            if (_uiState.value.selectedSeasonId == seasonId) {
                _uiState.value = _uiState.value.copy(episodeLoadError = "剧集加载失败，请重试", seasonLoadError = null)
            }
        }
    } finally {
        if (currentJob === parentJob) {
            pendingSeasonCanonicalIds.remove(seasonId)
            pendingSeasonLoadGenerations.remove(seasonId)
        }
    }
}
