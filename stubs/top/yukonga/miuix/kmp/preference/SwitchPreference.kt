// Stand-in for miuix's switch row (top.yukonga.miuix.kmp.preference.SwitchPreferenceKt).
@file:JvmName("SwitchPreferenceKt")

package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.BasicComponentDefaults
import top.yukonga.miuix.kmp.basic.Switch
import top.yukonga.miuix.kmp.basic.SwitchColors
import top.yukonga.miuix.kmp.basic.SwitchDefaults

/** A row with [title]/[summary] and a Switch at the end; a click on the row or the switch toggles [checked]. */
@Composable
fun SwitchPreference(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    titleColor: BasicComponentColors = BasicComponentDefaults.titleColor(),
    summary: String? = null,
    summaryColor: BasicComponentColors = BasicComponentDefaults.summaryColor(),
    startAction: (@Composable () -> Unit)? = null,
    endActions: (@Composable RowScope.() -> Unit)? = null,
    insideMargin: PaddingValues = PaddingValues(16.dp),
    switchColors: SwitchColors = SwitchDefaults.switchColors(),
    onClick: (() -> Unit)? = null,
    holdDownState: Boolean = false,
    enabled: Boolean = true,
) {
    BasicComponent(
        modifier = modifier,
        title = title,
        titleColor = titleColor,
        summary = summary,
        summaryColor = summaryColor,
        startAction = startAction,
        endActions = {
            endActions?.invoke(this)
            Switch(checked, { onCheckedChange(it) }, colors = switchColors, enabled = enabled)
        },
        insideMargin = insideMargin,
        onClick = { onClick?.invoke(); onCheckedChange(!checked) },
        holdDownState = holdDownState,
        enabled = enabled,
    )
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("a")
fun step_SwitchPreferenceKt_a_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("b")
fun step_SwitchPreferenceKt_b_8(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? = Unit
@JvmName("c")
fun step_SwitchPreferenceKt_c_7(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = Unit
