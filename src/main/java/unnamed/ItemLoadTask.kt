/*
 * Fetches items for a profile and item up to a limit, then asks the repository whether loading is
 * finished and, if it is, cancels the given job. The fetch result is returned unchanged, whether
 * it succeeded or failed.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ItemLoadTask(
    private val repository: PlayerRepository,
    private val profile: ItemRecord,
    private val item: EmbyItemDto,
    private val limit: Int,
    private val query: String,
    private val job: Job
) {
    suspend fun run(scope: CoroutineScope): Result<List<*>> {
        val outcome = runCatching { repository.fetchItems(profile, item, limit) as List<*> }
        // A failed fetch returns before the finished check, so the job is not cancelled on
        // failure.
        if (outcome.isFailure) {
            return outcome
        }
        // this repository method takes its continuation before the query argument
        val shouldStop = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            repository.isFinished(limit, continuation, query)
        }
        if (shouldStop as Boolean) {
            job.cancel()
        }
        return outcome
    }
}
