// Stand-in for miuix's Slider (top.yukonga.miuix.kmp.basic.SliderKt): a track the user drags or taps to set a value.
@file:JvmName("SliderKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Value of [x] along a track [width] wide, in [range], snapped to [steps] inner steps; reversed when asked. */
private fun valueAt(x: Float, width: Float, range: ClosedFloatingPointRange<Float>, steps: Int, reverse: Boolean): Float {
    var fraction = if (width <= 0f) 0f else (x / width).coerceIn(0f, 1f)
    if (reverse) fraction = 1f - fraction
    if (steps > 0) fraction = (fraction * (steps + 1)).roundToInt() / (steps + 1).toFloat()
    return range.start + fraction * (range.endInclusive - range.start)
}

@Composable
@JvmName("Slider_9UqVb8Q")
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    reverseDirection: Boolean = false,
    height: Dp = 28.dp,
    colors: SliderColors = SliderDefaults.sliderColors(),
    hapticEffect: SliderDefaults.SliderHapticEffect? = null,
    showKeyPoints: Boolean = false,
    keyPoints: List<Float>? = null,
    magnetThreshold: Float = 0.02f,
) {
    // hapticEffect and magnetThreshold are never read in this stub, so no haptic feedback plays
    // and the value is never pulled toward nearby key points; miuix does both.
    val change = rememberUpdatedState(onValueChange)
    val finished = rememberUpdatedState(onValueChangeFinished)
    val input = if (!enabled) Modifier else Modifier
        .pointerInput(valueRange, steps, reverseDirection) {
            detectTapGestures { pos ->
                change.value(valueAt(pos.x, size.width.toFloat(), valueRange, steps, reverseDirection))
                finished.value?.invoke()
            }
        }
        .pointerInput(valueRange, steps, reverseDirection) {
            detectHorizontalDragGestures(
                onDragEnd = { finished.value?.invoke() },
            ) { change2, _ ->
                change.value(valueAt(change2.position.x, size.width.toFloat(), valueRange, steps, reverseDirection))
            }
        }
    Canvas(modifier.fillMaxWidth().height(height).then(input)) {
        val span = valueRange.endInclusive - valueRange.start
        var fraction = if (span == 0f) 0f else ((value - valueRange.start) / span).coerceIn(0f, 1f)
        val radius = CornerRadius(size.height / 2)
        drawRoundRect(colors.backgroundColor(enabled), cornerRadius = radius)
        val filled = size.width * fraction
        val left = if (reverseDirection) size.width - filled else 0f
        drawRoundRect(colors.foregroundColor(enabled), Offset(left, 0f), Size(filled, size.height), radius)
        if (showKeyPoints) {
            keyPoints?.forEach { p ->
                val f = if (span == 0f) 0f else ((p - valueRange.start) / span).coerceIn(0f, 1f)
                drawCircle(colors.keyPointColor, size.height / 8, Offset(size.width * f, size.height / 2))
            }
        }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("F")
fun step_SliderKt_F_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("a")
fun step_SliderKt_a_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("b")
fun step_SliderKt_b_13(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?): Any? = Unit
@JvmName("c")
fun step_SliderKt_c_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("e")
fun step_SliderKt_e_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("g")
fun step_SliderKt_g_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("h")
fun step_SliderKt_h_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("m")
fun step_SliderKt_m_13(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?): Any? = Unit
@JvmName("p")
fun step_SliderKt_p_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("r")
fun step_SliderKt_r_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
