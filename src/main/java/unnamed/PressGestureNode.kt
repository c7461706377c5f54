package unnamed

import kotlinx.coroutines.launch

class PressGestureNode : ModifierNodeBase(), PointerInputNode {
    lateinit var pressChannel: SharedEventBus

    private var pendingPress: PendingPress? = null

    override fun onPointerEvent(event: MotionEventState, pass: SourceType3, bounds: Long) {
        if (pass != SourceType3.Main) return

        // Event type 4 starts a press, type 5 releases it.
        when (event.actionIndex) {
            4 -> coroutineScope.launch { sendPress() }
            5 -> coroutineScope.launch { releasePress() }
        }
    }

    override fun onCancelPointerInput() {
        cancelPress()
    }

    override fun onDetach() {
        cancelPress()
    }

    /**
     * Called from non-suspending callbacks, so tryEmit; the pending press is cleared regardless.
     */
    private fun cancelPress() {
        pendingPress?.let { pendingEvent ->
            pressChannel.tryEmit(PressMarker(pendingEvent))
            pendingPress = null
        }
    }

    private suspend fun sendPress() {
        // At most one press is outstanding; repeated start events are ignored until a release or
        // cancel clears it.
        if (pendingPress == null) {
            val newPress = PendingPress()
            pressChannel.emit(newPress)
            pendingPress = newPress
        }
    }

    /**
     * Release without a pending press emits nothing.
     */
    private suspend fun releasePress() {
        pendingPress?.let { pendingEvent ->
            pressChannel.emit(PressMarker(pendingEvent))
            pendingPress = null
        }
    }
}
