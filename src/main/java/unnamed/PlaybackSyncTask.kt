/*
 * Drives the timed parts of the player overlay until the scope is cancelled: hiding the controls
 * automatically, clearing seek feedback, and the countdown before the next item plays. On each
 * tick it works out how long until the nearest pending deadline, sleeps for that long within fixed
 * bounds, then checks each deadline against the current time. It writes new copies of the state
 * into controlsState. All the timing fields live on the view model and are read fresh each tick,
 * so other code can move a deadline and the loop picks it up on its next pass.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/** The player's overlay loop (kind 2), launched as the view model's sync job. */
internal class PlaybackSyncTask(
    private val viewModel: MediaViewModel,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runOverlayLoop(scope)

    private suspend fun runOverlayLoop(scope: CoroutineScope) {
        val state = viewModel.controlsState
        while (scope.isActive) {
            val tickStartMs = System.currentTimeMillis()
            // Long.MAX_VALUE means nothing is pending; the clamp then turns it into the 750ms
            // maximum.
            var nextWaitMs = Long.MAX_VALUE
            if (viewModel.hideDeadline < Long.MAX_VALUE) {
                // A deadline already past gives a negative wait, which the clamp raises to 250ms.
                // A deadline 1200ms away is capped at 750ms.
                nextWaitMs = minOf(nextWaitMs, viewModel.hideDeadline - tickStartMs)
            }
            if (viewModel.seekFeedback != null && viewModel.seekFeedbackUntilMs > 0L) {
                nextWaitMs = minOf(nextWaitMs, viewModel.seekFeedbackUntilMs - tickStartMs)
            }
            if (viewModel.autoNextStartAt != null) {
                // The auto-next deadline falls 3 seconds after autoNextStartAt.
                nextWaitMs = minOf(nextWaitMs, (viewModel.autoNextStartAt!! + 3_000) - tickStartMs)
            }
            // Wait until the next deadline, clamped to between 250ms and 750ms.
            delay(nextWaitMs.coerceIn(250L, 750L))
            val now = System.currentTimeMillis()
            val current = state.value
            // The overlay hides only when it is visible, unlocked and not paused, and the hide
            // deadline has been reached.
            if (
                current.overlayVisible &&
                !current.isOverlayLocked &&
                !viewModel.isPaused &&
                now >= viewModel.hideDeadline
            ) {
                state.value = PlayerControlState.copy(current, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8388606)
            }
            // Checks against the post-sleep time, and clears the view model's field before it
            // updates the state.
            val shouldClearFeedback = viewModel.seekFeedback != null && now >= viewModel.seekFeedbackUntilMs
            if (shouldClearFeedback) {
                viewModel.seekFeedback = null
                state.value = PlayerControlState.copy(state.value, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, null, null, false, null, null, 8372223)
            }
            val autoStart = viewModel.autoNextStartAt
            if (autoStart != null) {
                val elapsed = now - autoStart
                // Remaining seconds: elapsed 1400 gives 3 - 1 = 2, and elapsed 4500 gives -1,
                // clamped to 0.
                val seconds = (3 - (elapsed / 1_000).toInt()).coerceAtLeast(0)
                state.value = PlayerControlState.copy(state.value, false, false, false, null, false, false, 0.0f, 0.0f, false, false, false, false, false, 0L, null, null, null, AutoNextState(seconds), null, false, null, null, 8257535)
                // The countdown state is written before playback stops, and once 3 seconds have
                // passed this runs on every tick while autoNextStartAt remains set.
                if (elapsed >= 3_000) viewModel.stopPlayback()
            }
        }
    }
}
