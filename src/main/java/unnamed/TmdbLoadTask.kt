package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * The discover screen's load, launched by TmdbMetadataViewModel when its cached lists are stale or
 * missing: four lists fetched at once, in stage order 0 trending, 1 top-rated movies, 2 top-rated
 * TV, 3 upcoming movies; a list that fails is empty. The lists go into the view model's cache with
 * the time, then on screen. These are the bodies of SearchState3.loadStats (FlowCollectCoroutine),
 * fetchAllStages (ParallelFetcher) and fetchSuspendLambda, left-out pieces written against the
 * view model under other names; kind is the lambda group's case and selects nothing.
 */
class TmdbLoadTask(val viewModel: TmdbMetadataViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The four stages run concurrently, and the list keeps stage order 0 to 3.
        val loaded = coroutineScope {
            (0..3).map { stage -> async { fetchStage(stage) } }.awaitAll()
        }
        val snapshot = StatsSnapshot(loaded[0], loaded[1], loaded[2], loaded[3])
        with(viewModel.cacheRepository) {
            latest = snapshot
            updatedAt = System.currentTimeMillis()
        }
        viewModel.mutableState.value = TmdbMetadataViewModel.toUiState(snapshot)
    }

    private suspend fun fetchStage(stage: Int): List<Any?> {
        val repository = viewModel.repository
        // Any failure yields an empty list.
        return runCatching {
            when (stage) {
                0 -> repository.getTrending()
                1 -> repository.getTopRatedMovies()
                2 -> repository.getTopRatedTvShows()
                else -> repository.getUpcomingMovies()
            }
        }.getOrElse { emptyList() }
    }
}
