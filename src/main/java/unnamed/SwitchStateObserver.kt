/*
 * Reacts to switch events by syncing a switch holder. Events whose checked state already matches
 * the holder are ignored. On a change it stores the new value, then updates the editor state when
 * the switch is on, enabled and not paused, and cancels the pending job in every other case.
 * Turning on shows any pending item through a launched coroutine, and turning off resets the
 * signal.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwitchStateObserver(
    val stateHolder: SwitchState,
    val enabled: Boolean,
    val paused: Boolean,
    val source: SwitchSource,
    val target: SwitchTarget,
    val tracker: SwitchTracker,
    val options: SwitchOptions,
    val signal: SwitchSignal,
    val coScope: CoroutineScope,
    val effect: SwitchEffect
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        // The argument must be a SwitchEventImpl; any other type throws ClassCastException.
        val event = state as SwitchEvent
        val s = stateHolder
        if (s.isOn() != (event as SwitchEventImpl).isChecked()) {
            val newValue = event.isChecked()
            s.onState.value = newValue
            if (s.isOn() && enabled && !paused) {
                ComposeUtils.updateEditorState(source, s, target, tracker, options)
            } else {
                ComposeUtils.cancelPendingJob(s)
            }
            if (event.isChecked()) {
                val pending = s.pending()
                if (pending != null) {
                    // The effect runs in coScope, so invoke returns without waiting for it.
                    coScope.launch { effect.show(target, s, pending, options) }
                }
            }
            if (!event.isChecked()) {
                signal.reset(null)
            }
        }
    }
}
