package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

// Emits a press event to the event bus; kind 0 emits its release instead.
internal suspend fun flowCollectCoroutine2(kind: Int, flowSource: MutableInteractionSource, item: PressInteraction.Press) {
    // Kind 1 and any other value both emit the press event itself.
    when (kind) {
        0 -> { val release = PressInteraction.Release(item); flowSource.emit(release) }
        1 -> { flowSource.emit(item) }
        else -> { flowSource.emit(item) }
    }
}
