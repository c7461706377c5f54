// Stand-in for miuix's IconButton (top.yukonga.miuix.kmp.basic.IconButtonKt).
@file:JvmName("IconButtonKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.utils.PressFeedbackType

/** A clickable box around [content]; a held-down state sinks it like a press. */
@Composable
@JvmName("IconButton_0xlP5wg")
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    holdDownState: Boolean = false,
    backgroundColor: Color = Color.Unspecified,
    cornerRadius: Dp = 40.dp,
    minHeight: Dp = 40.dp,
    minWidth: Dp = 40.dp,
    content: @Composable () -> Unit,
) {
    val source = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(cornerRadius)
    Box(
        modifier = modifier
            .pressFeedback(source, PressFeedbackType.Sink)
            .defaultMinSize(minWidth, minHeight)
            .clip(shape)
            .then(if (backgroundColor != Color.Unspecified) Modifier.background(backgroundColor, shape) else Modifier)
            .then(if (holdDownState) Modifier.background(Color.Black.copy(alpha = 0.08f), shape) else Modifier)
            .clickable(source, null, enabled, null, Role.Button, onClick),
        contentAlignment = Alignment.Center,
    ) { content() }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("b")
fun step_IconButtonKt_b_1(p0: Any?): Any? = Unit
