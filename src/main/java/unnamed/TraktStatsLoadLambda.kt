/*
 * Small suspend callables, each holding its inputs and doing one job when invoked. Two update an
 * item's flag, one through the view model's item actions and one through a server session. Two
 * drive float animations. One ends a pending press interaction.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

class ItemFlagUpdateLambda(
    private val viewModel: ItemActionsViewModel,
    private val item: MediaItem,
    private val enabled: Boolean
) {
    suspend operator fun invoke(session: ServerSession): Any? =
        viewModel.itemActions.update(session, item.id, enabled)
}

class ItemFlagSessionLambda(
    private val viewModel: ItemActionsViewModel,
    private val itemId: String,
    private val enabled: Boolean
) {
    suspend operator fun invoke(session: ServerSession): Any? =
        viewModel.authRepository.withSession(session.serverId) { connection ->
            connection.updateItem(itemId, enabled)
        }
}

class ProgressAnimationLambda(
    private val restart: Boolean,
    private val state: AnimatedProgressState,
    private val animationSpec: AnimationSpec<Float>,
    private val listener: ProgressListener
) {
    suspend operator fun invoke() {
        try {
            if (restart) {
                // When restarting, progress snaps to 0 so the run goes from 0 to 1; otherwise it
                // continues from its current value.
                state.progress.snapTo(0f)
            }
            state.progress.animateTo(1f, animationSpec) {
                listener.onFrame(state)
            }
        } finally {
            // In finally, so the animating flag clears even if the animation is cancelled or
            // throws.
            state.setAnimating(false)
        }
    }
}

class VisibilityAnimationLambda(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val visible: Boolean,
    private val animationSpec: AnimationSpec<Float>,
    private val onFinished: () -> Unit
) {
    suspend operator fun invoke() {
        animatable.animateTo(if (visible) 1f else 0f, animationSpec)
        // Skipped if animateTo is cancelled, because the cancellation exception propagates first.
        onFinished()
    }
}

class PressEndLambda(
    private val pressedInteraction: MutableState<PressInteraction.Press?>,
    private val interactionSource: MutableInteractionSource?,
    private val released: Boolean
) {
    suspend operator fun invoke() {
        // With no pending press nothing is emitted, so a repeated end call does nothing.
        val press = pressedInteraction.value ?: return
        // A released press emits Release; otherwise it emits Cancel, and both refer to the
        // original press.
        val interaction = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
        interactionSource?.emit(interaction)
        // Cleared after emitting so the same press cannot be ended twice.
        pressedInteraction.value = null
    }
}
