// Stand-in for miuix's Checkbox (top.yukonga.miuix.kmp.basic.CheckboxKt) and BadgedBox (BadgeKt).
@file:JvmName("CheckboxKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A round box, filled with a tick when On (a bar when Indeterminate); a click calls onClick. */
@Composable
fun Checkbox(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    colors: CheckboxColors? = null,
    enabled: Boolean = true,
) {
    val on = state != ToggleableState.Off
    val background = if (on) colors?.checkedBackgroundColor ?: MiuixTheme.colorScheme.primary
        else colors?.uncheckedBackgroundColor ?: MiuixTheme.colorScheme.secondary
    val foreground = if (on) colors?.checkedForegroundColor ?: MiuixTheme.colorScheme.onPrimary
        else colors?.uncheckedForegroundColor ?: Color.Transparent
    Box(
        modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(if (enabled) background else background.copy(alpha = 0.5f))
            .then(if (onClick != null) Modifier.triStateToggleable(state, enabled = enabled, role = Role.Checkbox, onClick = onClick) else Modifier)
    ) {
        Canvas(Modifier.size(24.dp)) {
            val w = size.width
            val stroke = 2.5.dp.toPx()
            when (state) {
                ToggleableState.On -> {
                    drawLine(foreground, Offset(w * 0.28f, w * 0.52f), Offset(w * 0.44f, w * 0.68f), stroke, StrokeCap.Round)
                    drawLine(foreground, Offset(w * 0.44f, w * 0.68f), Offset(w * 0.74f, w * 0.36f), stroke, StrokeCap.Round)
                }
                ToggleableState.Indeterminate ->
                    drawLine(foreground, Offset(w * 0.3f, w * 0.5f), Offset(w * 0.7f, w * 0.5f), stroke, StrokeCap.Round)
                ToggleableState.Off -> Unit
            }
        }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("a")
fun step_CheckboxKt_a_1(p0: Any?): Any? = Unit
@JvmName("b")
fun step_CheckboxKt_b_1(p0: Any?): Any? = Unit
@JvmName("d")
fun step_CheckboxKt_d_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("f")
fun step_CheckboxKt_f_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("g")
fun step_CheckboxKt_g_8(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? = Unit
@JvmName("h")
fun step_CheckboxKt_h_1(p0: Any?): Any? = Unit
