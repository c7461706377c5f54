// Stand-in for miuix's dividers (top.yukonga.miuix.kmp.basic.DividerKt).
@file:JvmName("DividerKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A full-width line [thickness] high in [color]. */
@Composable
@JvmName("HorizontalDivider_9IZ8Weo")
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 0.75.dp,
    color: Color = DividerDefaults.DividerColor,
) {
    Canvas(modifier.fillMaxWidth().height(thickness)) {
        val y = size.height / 2
        drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth = thickness.toPx())
    }
}

/** A full-height line [thickness] wide in [color]. */
@Composable
@JvmName("VerticalDivider_9IZ8Weo")
fun VerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 0.75.dp,
    color: Color = DividerDefaults.DividerColor,
) {
    Canvas(modifier.fillMaxHeight().width(thickness)) {
        val x = size.width / 2
        drawLine(color, Offset(x, 0f), Offset(x, size.height), strokeWidth = thickness.toPx())
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("a")
fun step_DividerKt_a_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("b")
fun step_DividerKt_b_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
