package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The discover screen's load, launched by TmdbMetadataViewModel when its cached lists are stale or
 * missing: four lists fetched at once, in stage order 0 trending, 1 top-rated movies, 2 top-rated
 * TV, 3 upcoming movies; a list that fails is empty. The lists go into the view model's cache with
 * the time, then on screen. The lists come through fetchAllStages (ParallelFetcher); the rest are
 * the bodies of SearchState3.loadStats (FlowCollectCoroutine) and fetchSuspendLambda, left-out
 * pieces written against the view model under other names; kind is the lambda group's case and
 * selects nothing.
 */
class TmdbLoadTask(val viewModel: TmdbMetadataViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = coroutineScope { fetchAllStages(viewModel) }
        val snapshot = StatsSnapshot(loaded[0], loaded[1], loaded[2], loaded[3])
        with(viewModel.cacheRepository) {
            latest = snapshot
            updatedAt = System.currentTimeMillis()
        }
        viewModel.mutableState.value = TmdbMetadataViewModel.toUiState(snapshot)
    }
}

/** One list of the discover screen (see [TmdbLoadTask]); any failure yields an empty list. */
internal suspend fun fetchStage(viewModel: TmdbMetadataViewModel, stage: Int): List<Any?> {
    val repository = viewModel.repository
    // Any failure other than cancellation yields an empty list.
    return runCatching {
        when (stage) {
            0 -> repository.getTrending()
            1 -> repository.getTopRatedMovies()
            2 -> repository.getTopRatedTvShows()
            else -> repository.getUpcomingMovies()
        }
    }.getOrElse {
        if (it is CancellationException) throw it
        emptyList()
    }
}
