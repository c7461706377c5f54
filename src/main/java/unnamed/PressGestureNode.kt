/*
 * Mirrors pointer enter and exit on the main pass as HoverInteraction Enter and Exit emissions on
 * pressChannel. At most one Enter is pending, so each Exit refers to the Enter that opened it.
 * Enter and exit events launch suspending emits on the node's coroutine scope. Pointer
 * cancellation and detach close any open interaction with a non-suspending tryEmit.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class PressGestureNode : ModifierNodeBase(), PointerInputModifierNode {
    /**
     * This must be assigned before the first Enter event, since sendPress uses it without
     * checking.
     */
    lateinit var pressChannel: MutableInteractionSource

    private var pendingPress: HoverInteraction.Enter? = null

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the Main pass is handled, so each event triggers one emission instead of one per
        // pass.
        if (pass != PointerEventPass.Main) return

        // Event type 4 starts a press, type 5 releases it.
        when (event.type) {
            PointerEventType.Enter -> coroutineScope.launch { sendPress() }
            PointerEventType.Exit -> coroutineScope.launch { releasePress() }
        }
    }

    override fun onCancelPointerInput() {
        cancelPress()
    }

    override fun onDetach() {
        cancelPress()
    }

    /**
     * The callers do not suspend, so this uses tryEmit and clears pendingPress whether or not the
     * emit succeeded.
     */
    fun cancelPress() {
        pendingPress?.let { pendingEvent ->
            pressChannel.tryEmit(HoverInteraction.Exit(pendingEvent))
            pendingPress = null
        }
    }

    /**
     * A repeated Enter while one is pending emits nothing; pendingPress is set only after emit
     * returns.
     */
    suspend fun sendPress() {
        if (pendingPress == null) {
            val newPress = HoverInteraction.Enter()
            pressChannel.emit(newPress)
            pendingPress = newPress
        }
    }

    /**
     * An Exit with no pending Enter emits nothing.
     */
    suspend fun releasePress() {
        pendingPress?.let { pendingEvent ->
            pressChannel.emit(HoverInteraction.Exit(pendingEvent))
            pendingPress = null
        }
    }
}
