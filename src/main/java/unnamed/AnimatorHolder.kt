/*
 * Tracks an animated offset and the coroutine settling it: offsetBy swaps in a state moved by the
 * given amount and launches settleOffset on it, and reset cancels that job and returns to the zero
 * state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class AnimatorHolder {
    var state = AnimatableState(ServerCardHelper.sortKeyPairA, 0.0f)
    var job: Job? = null

    fun reset() {
        job?.cancel()
        state = AnimatableState(ServerCardHelper.sortKeyPairA, 0.0f)
    }

    fun offsetBy(f: Float, density: ContentScope, scope: CoroutineScope) {
        // Amounts up to one density unit in pixels are ignored; with toPx(1f) = 3, f = 3 does
        // nothing.
        if (f <= density.toPx(1.0f)) {
            return
        }
        val current = ComposeUtils.currentSnapshot()
        val observer = current?.observer()
        val snapshotHolderTakeNestedSnapshot = ComposeUtils.takeNestedSnapshot(current)
        try {
            val floatValue = state.value
            job?.cancel()
            // A running animation continues from its current value minus f, while an idle one
            // restarts at -f.
            if (state.isRunning) {
                state = AssReflection.decayFrom(state, floatValue - f)
            } else {
                state = AnimatableState(ServerCardHelper.sortKeyPairA, -f)
            }
            job = scope.launch {
                settleOffset(this@AnimatorHolder)
            }
        } finally {
            ComposeUtils.restoreSnapshot(current, snapshotHolderTakeNestedSnapshot, observer)
        }
    }
}
