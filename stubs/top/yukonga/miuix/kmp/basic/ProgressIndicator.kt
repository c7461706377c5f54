// Stand-in for miuix's progress indicators (top.yukonga.miuix.kmp.basic.ProgressIndicatorKt).
@file:JvmName("ProgressIndicatorKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A ring: a track with an arc for [progress] (0..1), or a spinning arc when progress is null. */
@Composable
@JvmName("CircularProgressIndicator_6PoWaU8")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float? = null,
    colors: ProgressIndicatorColors = ProgressIndicatorDefaults.progressIndicatorColors(),
    strokeWidth: Dp = 6.dp,
    size: Dp = 36.dp,
) {
    // Only an indeterminate ring animates; a ring showing progress draws once per value.
    val spin = if (progress == null) {
        rememberInfiniteTransition(label = "spin").animateFloat(
            0f, 360f, infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart), label = "angle",
        ).value
    } else 0f
    Canvas(modifier.size(size)) {
        val stroke = strokeWidth.toPx()
        val inset = stroke / 2
        val arcSize = Size(this.size.width - stroke, this.size.height - stroke)
        drawArc(colors.backgroundColor, 0f, 360f, false, Offset(inset, inset), arcSize, style = Stroke(stroke))
        if (progress == null) {
            drawArc(colors.foregroundColor, spin - 90f, 90f, false, Offset(inset, inset), arcSize,
                style = Stroke(stroke, cap = StrokeCap.Round))
        } else {
            drawArc(colors.foregroundColor, -90f, 360f * progress.coerceIn(0f, 1f), false, Offset(inset, inset), arcSize,
                style = Stroke(stroke, cap = StrokeCap.Round))
        }
    }
}

/** A bar: a rounded track filled to [progress] (0..1), or a sliding segment when progress is null. */
@Composable
@JvmName("LinearProgressIndicator__jt2gSs")
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float? = null,
    colors: ProgressIndicatorColors = ProgressIndicatorDefaults.progressIndicatorColors(),
    height: Dp = 6.dp,
) {
    val slide = if (progress == null) {
        rememberInfiniteTransition(label = "slide").animateFloat(
            0f, 1f, infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart), label = "offset",
        ).value
    } else 0f
    Canvas(modifier.fillMaxWidth().height(height)) {
        val radius = CornerRadius(size.height / 2)
        drawRoundRect(colors.backgroundColor, cornerRadius = radius)
        if (progress == null) {
            val w = size.width * 0.3f
            drawRoundRect(colors.foregroundColor, Offset((size.width + w) * slide - w, 0f), Size(w, size.height), radius)
        } else {
            drawRoundRect(colors.foregroundColor, size = Size(size.width * progress.coerceIn(0f, 1f), size.height), cornerRadius = radius)
        }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("d")
fun step_ProgressIndicatorKt_d_6(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = Unit
@JvmName("i")
fun step_ProgressIndicatorKt_i_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("m")
fun step_ProgressIndicatorKt_m_2(p0: Any?, p1: Any?): Any? = Unit
