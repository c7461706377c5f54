/*
 * Starts pointer gesture handling from the first down event: one path hands that event to drag
 * tracking, and the other drives a press state through reset, start and end tasks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

suspend fun MainRequestSource.handleFirstDown(
    handler: GestureHandler,
    tracker: DragTracker,
    onChange: (PointerChange, PointerOffset) -> Unit,
    onFinish: () -> Unit,
    settings: DragSettings
) {
    val down = awaitDown(false, PointerPass.Initial)
    trackFromDown(down, handler, tracker, onChange, onFinish, settings)
}

suspend fun MainRequestSource.sessionLaunch(
    scope: CoroutineScope,
    onPress: suspend PressState.(PointerOffset) -> Unit,
    onTap: (PointerOffset) -> Unit,
    pressState: PressState
) {
    // Launched undispatched, so the reset starts at once; each later press task is given this job
    // through launchAfterReset.
    val r = scope.launch(start = CoroutineStart.UNDISPATCHED, block = PressResetTask(pressState, 0))
    val down = awaitDown()
    down.consume()
    if (onPress !== NoPressHandler) {
        scope.launchAfterReset(r, PressStartTask(onPress, pressState, down, 0))
    }
    val up = awaitUpOrCancel(PointerPass.Main)
    // A null result means no up event arrived, so the end task gets 0 and onTap is skipped.
    if (up == null) {
        scope.launchAfterReset(r, PressEndTask(pressState, 0))
    } else {
        up.consume()
        scope.launchAfterReset(r, PressEndTask(pressState, 1))
        onTap(up.position)
    }
}
