// Stand-in for miuix's press feedback helper shared by the basic components (top.yukonga.miuix.kmp.basic): sink or tilt while pressed.
@file:JvmName("MiuixInternalKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import top.yukonga.miuix.kmp.utils.PressFeedbackType

/** Shrinks (Sink) or tilts the component while [source] reports a press. */
@Composable
internal fun Modifier.pressFeedback(source: MutableInteractionSource, type: PressFeedbackType?): Modifier {
    if (type == null || type == PressFeedbackType.None) return this
    val pressed by source.collectIsPressedAsState()
    val amount by animateFloatAsState(if (pressed) 1f else 0f, label = "press")
    return graphicsLayer {
        val scale = 1f - 0.06f * amount
        scaleX = scale
        scaleY = scale
        if (type == PressFeedbackType.Tilt) rotationX = 4f * amount
    }
}
