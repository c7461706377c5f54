// Stand-in for miuix's radio row (top.yukonga.miuix.kmp.preference.RadioButtonPreferenceKt, RadioButtonLocation).
@file:JvmName("RadioButtonPreferenceKt")

package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.BasicComponentDefaults
import top.yukonga.miuix.kmp.basic.RadioButtonColors
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** Which side of a radio row the button sits on. */
enum class RadioButtonLocation { Start, End }

/** A round mark, filled when [selected]. */
@Composable
internal fun RadioMark(selected: Boolean, colors: RadioButtonColors?, enabled: Boolean) {
    val on = colors?.selectedColor ?: MiuixTheme.colorScheme.primary
    val off = colors?.unselectedColor ?: MiuixTheme.colorScheme.secondary
    val color = if (!enabled) (colors?.disabledColor ?: MiuixTheme.colorScheme.disabledSecondaryVariant) else if (selected) on else off
    Box(Modifier.size(22.dp).border(2.dp, color, CircleShape), contentAlignment = Alignment.Center) {
        if (selected) Box(Modifier.size(12.dp).background(color, CircleShape))
    }
}

/** A row with [title] and a radio mark; a click calls onClick (which selects it). */
@Composable
fun RadioButtonPreference(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    summary: String? = null,
    titleColor: BasicComponentColors? = null,
    summaryColor: BasicComponentColors? = null,
    radioButtonColors: RadioButtonColors? = null,
    radioButtonLocation: RadioButtonLocation? = null,
    startAction: (@Composable () -> Unit)? = null,
    insideMargin: PaddingValues? = null,
    endAction: (@Composable () -> Unit)? = null,
    holdDownState: Boolean = false,
    enabled: Boolean = true,
) {
    val atStart = radioButtonLocation == RadioButtonLocation.Start
    BasicComponent(
        modifier = modifier,
        title = title,
        titleColor = titleColor ?: BasicComponentDefaults.titleColor(),
        summary = summary,
        summaryColor = summaryColor ?: BasicComponentDefaults.summaryColor(),
        startAction = {
            startAction?.invoke()
            if (atStart) Box(Modifier.padding(end = 12.dp)) { RadioMark(selected, radioButtonColors, enabled) }
        },
        endActions = {
            endAction?.invoke()
            if (!atStart) RadioMark(selected, radioButtonColors, enabled)
        },
        insideMargin = insideMargin ?: PaddingValues(16.dp),
        onClick = onClick,
        holdDownState = holdDownState,
        enabled = enabled,
    )
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("b")
fun step_RadioButtonPreferenceKt_b_7(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = Unit
@JvmName("c")
fun step_RadioButtonPreferenceKt_c_8(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? = Unit
