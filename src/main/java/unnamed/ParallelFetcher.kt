/*
 * Runs four fetchStage calls concurrently for stage indices 0 to 3 and returns their results in
 * index order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchAllStages(
    viewModel: TmdbMetadataViewModel,
) = run {
    val first = async { fetchStage(viewModel, 0) }
    val second = async { fetchStage(viewModel, 1) }
    val third = async { fetchStage(viewModel, 2) }
    val fourth = async { fetchStage(viewModel, 3) }
    // The awaits run in order, and an await rethrows the exception of a stage that failed, so no
    // list is returned.
    listOf(first.await(), second.await(), third.await(), fourth.await())
}
