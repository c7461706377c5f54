/*
 * Runs one observation task against a player view model, chosen by an integer variant: caching and
 * searching the current item, syncing the connected device, refreshing the stream resolver, or
 * collecting progress.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest

class StateObserver(
    private val viewModel: PlayerViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> observeCurrentItem()
            1 -> observeRemotePlayer()
            2 -> observeDevices()
            3 -> observePlayerState()
            4 -> observeCastStatus()
            else -> observeFallback()
        }
    }

    suspend fun observeCurrentItem() {
        // Only the first progress snapshot is read.
        val progressState = viewModel.appState.progressState.first()
        val item = progressState.currentItem
        if (item != null) {
            val cache = viewModel.localCache
            // Caches under the title, or the id when the title is null.
            cache.putMemoryCache(item.title ?: item.id)
            replaceSearchJob(viewModel, item, null)
        }
    }

    suspend fun observeRemotePlayer() {
        viewModel.streamResolver.connectedDevice()?.sync()
    }

    suspend fun observeDevices() {
        viewModel.streamResolver.update()
    }

    suspend fun observePlayerState() {
        // collectLatest restarts the collector on each newer progress snapshot, cancelling its
        // unfinished work.
        viewModel.appState.progressState.collectLatest(PlayerStateCollector(viewModel))
    }

    suspend fun observeCastStatus() {
        viewModel.streamResolver.update()
    }

    suspend fun observeFallback() {
        viewModel.streamResolver.update()
    }
}
