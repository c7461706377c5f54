// Stand-in for miuix's tooltip (top.yukonga.miuix.kmp.basic.TooltipKt, TooltipState): a hint shown on long press.
@file:JvmName("TooltipKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** Whether a tooltip is showing; [isPersistent] ones stay until dismissed. */
@Stable
class TooltipState(initialIsVisible: Boolean = false, val isPersistent: Boolean = false) {
    var isVisible by mutableStateOf(initialIsVisible)
        private set

    fun show() { isVisible = true }
    fun dismiss() { isVisible = false }
}

/** Shows [content]; a long press on it shows [tooltip] above it for a moment (or until dismissed when persistent). */
@Composable
@JvmName("TooltipBox_UeZac2M")
fun TooltipBox(
    tooltip: String,
    modifier: Modifier = Modifier,
    state: TooltipState? = null,
    isPersistent: Boolean = false,
    maxLines: Int = 3,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) {
    val tipState = state ?: remember { TooltipState(isPersistent = isPersistent) }
    val longPress = LocalViewConfiguration.current.longPressTimeoutMillis
    Box(
        modifier.pointerInput(tipState) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                val released = withTimeoutOrNull(longPress) {
                    do {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                    } while (event.changes.any { it.pressed })
                    true
                }
                if (released == null) tipState.show()
            }
        }
    ) {
        content()
        if (tipState.isVisible) {
            if (!tipState.isPersistent && !isPersistent) {
                LaunchedEffect(tipState) { delay(1500); tipState.dismiss() }
            }
            Popup(alignment = Alignment.TopCenter, onDismissRequest = { tipState.dismiss() }) {
                Box(
                    Modifier
                        .wrapContentSize()
                        .offset(y = (-40).dp)
                        .background(if (containerColor == Color.Unspecified) MiuixTheme.colorScheme.onBackground.copy(alpha = 0.9f) else containerColor,
                            RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Text(tooltip, color = if (contentColor == Color.Unspecified) MiuixTheme.colorScheme.background else contentColor,
                        maxLines = if (maxLines > 0) maxLines else 3, overflow = TextOverflow.Ellipsis,
                        style = MiuixTheme.textStyles.footnote1)
                }
            }
        }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("H")
fun step_TooltipKt_H_4(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit
@JvmName("I")
fun step_TooltipKt_I_1(p0: Any?): Any? = Unit
@JvmName("a")
fun step_TooltipKt_a_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("c")
fun step_TooltipKt_c_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("g")
fun step_TooltipKt_g_1(p0: Any?): Any? = Unit
@JvmName("h")
fun step_TooltipKt_h_1(p0: Any?): Any? = Unit
@JvmName("j")
fun step_TooltipKt_j_6(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = Unit
@JvmName("k")
fun step_TooltipKt_k_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("l")
fun step_TooltipKt_l_9(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?): Any? = Unit
@JvmName("o")
fun step_TooltipKt_o_6(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = Unit
@JvmName("z")
fun step_TooltipKt_z_2(p0: Any?, p1: Any?): Any? = Unit
