/*
 * Adapts the Emitter view model to ScrollableRange. Indices are read live from viewModel.position,
 * range changes go to notifyRangeChanged, and animated scrolling delegates to
 * UiUtils2.computeAsync.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.launch

class PlayerAdapter(val viewModel: Emitter) : ScrollableRange {

    override val startIndex: Int get() = viewModel.position.start.intValue
    override val endIndex: Int get() = viewModel.position.end.intValue

    override fun onRangeChanged(startIndex: Int, endIndex: Int) {
        // When the reset tracker asks for it, the flag is set inside a coroutine on the state's
        // scope rather than directly.
        if (viewModel.resetTracker.shouldReset()) {
            viewModel.state.value.coroutineScope.launch {
                viewModel.state.value.shouldResetState = true
            }
        }
        viewModel.notifyRangeChanged(startIndex, endIndex, false)
    }

    override suspend fun animateScroll(delta: Float, spec: AnimationSpec2) = UiUtils2.computeAsync(viewModel, delta, spec)

    override fun snapshot() = SwitchableWrapper(viewModel.currentState(), 9)

    /**
     * withoutReadObservation reads the state without recording a snapshot read, so creating an
     * item does not subscribe the caller to later state changes.
     */
    fun createItem(index: Int) = Snapshot.withoutReadObservation { viewModel.state.value }
        .let { viewModel.itemFactory.create(index, it.items, viewModel.scope, LibraryStateHandler(index, it)) }

}
