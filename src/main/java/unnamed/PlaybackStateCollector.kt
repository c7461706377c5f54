/*
 * Collects render states for one media id, keeping its latest positive position and, on the first
 * emission that is not loading or is ready, starting state observation and dispatching the pending
 * update.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class PlaybackStateCollector(
    private val mediaId: String,
    private val currentPositionMs: LongHolder,
    private val currentStateHandled: BooleanHolder,
    private val viewModel: MediaViewModel,
) : FlowCollector<RenderStateData> {
    override suspend fun emit(value: RenderStateData) {
        // A positive position returns here, so such an emission never reaches the one-time
        // handling below.
        if (value.mediaId == mediaId && value.positionMs > 0L) {
            currentPositionMs.value = value.positionMs
            return
        }
        // The flag is set first, so this branch runs once per holder.
        if (!currentStateHandled.value && value.mediaId == mediaId && (!value.isLoading || value.isReady)) {
            currentStateHandled.value = true
            viewModel.refreshJob?.cancel()
            viewModel.refreshJob = null
            viewModel.viewModelScope.launch {
                observeStateChanges(viewModel)
            }
            viewModel.dispatchPendingUpdate(currentPositionMs.value)
        }
    }
}
