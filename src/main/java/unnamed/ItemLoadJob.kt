/*
 * Runs one of two suspending jobs for a detail screen. Variant 0 fetches the item on the IO
 * dispatcher, copies its watched state, progress and resume position into the view model's state,
 * then reselects any selected source. Any other variant looks up a favorite record in the cache
 * and returns whether one exists. Failures are swallowed: a failed fetch leaves the state
 * unchanged, and a failed lookup returns false.
 */
package unnamed

import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.core.model.EmbyUserDataDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemLoadJob(val variant: Int, val viewModel: DetailViewModel, val request: ItemSource, val itemId: String) {
    suspend fun run(): Any {
        if (variant == 0) {
            val loadedItem: EmbyItemDto? = try {
                withContext(Dispatchers.IO, ItemFetchBlock(1, viewModel, request, itemId))
            } catch (e: Throwable) { null }
            if (loadedItem != null) {
                viewModel.item = loadedItem
                val state = viewModel.state
                val current = state.value
                val userData: EmbyUserDataDto? = loadedItem.userData
                // Counts as watched when the played flag is set or the played percentage is at
                // least 100.
                val isWatched = userData?.played == true ||
                    (userData?.playedPercentage?.let { it >= 100.0 } ?: false)
                // A percentage of 75.0 becomes 0.75f; without one, the current fraction is kept.
                val progressFraction = userData?.playedPercentage?.let { (it / 100.0).toFloat() } ?: current.progressFraction
                // Divides ticks by 10,000, so 50,000,000 becomes 5,000; negative results clamp to
                // 0, and missing data gives 0.
                val resumePositionTicks = userData?.playbackPositionTicks?.let { maxOf(0L, it / 10_000L) } ?: 0L
                state.value = current.copy(
                    isWatched = isWatched,
                    progressFraction = progressFraction,
                    resumePositionTicks = resumePositionTicks,
                )
            }
            // Reselection runs even when the fetch failed, using whatever source is already
            // selected.
            viewModel.state.value.selectedSourceId?.let { viewModel.selectSource(it, true) }
            return Unit
        } else {
            return try {
                val repository = viewModel.cacheRepository
                val account = request.account
                // Key has the form favorite:accountId:serverUrl:userId:itemId.
                val key = "favorite:" + account.id + ":" + request.serverUrl + ":" + request.userId + ":" + itemId
                val dao = repository.dao
                // True only when the lookup returns a record.
                SharedUtils.performSuspending(FavoriteLookup(key, dao, 16), dao.database, true, false) != null
            } catch (e: Throwable) { false }
        }
    }
}
