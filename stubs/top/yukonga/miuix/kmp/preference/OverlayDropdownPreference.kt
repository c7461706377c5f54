// Stand-in for miuix's dropdown row (top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt).
@file:JvmName("OverlayDropdownPreferenceKt")

package top.yukonga.miuix.kmp.preference

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.BasicComponentColors
import top.yukonga.miuix.kmp.basic.BasicComponentDefaults
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownDefaults
import top.yukonga.miuix.kmp.basic.DropdownImpl
import top.yukonga.miuix.kmp.basic.ListPopupColumn
import top.yukonga.miuix.kmp.basic.ListPopupDefaults
import top.yukonga.miuix.kmp.basic.PopupPositionProvider
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.overlay.OverlayListPopup
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * A row with [title] showing the selected item at its end; a click opens the items in a popup, and a
 * choice calls onSelectedIndexChange with its index and closes the popup.
 */
@Composable
@JvmName("OverlayDropdownPreference_4Xcw_4U")
fun OverlayDropdownPreference(
    items: List<String>,
    selectedIndex: Int,
    title: String,
    modifier: Modifier = Modifier,
    titleColor: BasicComponentColors = BasicComponentDefaults.titleColor(),
    summary: String? = null,
    summaryColor: BasicComponentColors = BasicComponentDefaults.summaryColor(),
    dropdownColors: DropdownColors = DropdownDefaults.dropdownColors(),
    startAction: (@Composable () -> Unit)? = null,
    insideMargin: PaddingValues? = null,
    maxHeight: Dp? = null,
    popupPositionProvider: PopupPositionProvider? = null,
    enabled: Boolean = true,
    showValue: Boolean = true,
    renderInRootScaffold: Boolean = true,
    onDismissFinished: (() -> Unit)? = null,
    onSelectedIndexChange: ((Int) -> Unit)?,
) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        BasicComponent(
            modifier = modifier,
            title = title,
            titleColor = titleColor,
            summary = summary,
            summaryColor = summaryColor,
            startAction = startAction,
            endActions = {
                if (showValue) {
                    Text(items.getOrNull(selectedIndex) ?: "", Modifier.padding(end = 6.dp),
                        color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
                }
                Text("⌄", color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
            },
            insideMargin = insideMargin ?: PaddingValues(16.dp),
            onClick = { if (items.isNotEmpty()) expanded = true },
            holdDownState = expanded,
            enabled = enabled,
        )
        // onDismissFinished is not passed on to OverlayListPopup, so in this stub it never runs.
        // miuix instead calls it after the dropdown popup's dismiss animation has ended.
        OverlayListPopup(
            show = expanded,
            popupPositionProvider = popupPositionProvider ?: ListPopupDefaults.DropdownPositionProvider,
            alignment = PopupPositionProvider.Align.End,
            onDismissRequest = { expanded = false },
            maxHeight = maxHeight,
        ) {
            ListPopupColumn {
                items.forEachIndexed { i, item ->
                    DropdownImpl(text = item, optionSize = items.size, isSelected = i == selectedIndex, index = i,
                        dropdownColors = dropdownColors) {
                        onSelectedIndexChange?.invoke(it)
                        expanded = false
                    }
                }
            }
        }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("a")
fun step_OverlayDropdownPreferenceKt_a_1(p0: Any?): Any? = Unit
@JvmName("b")
fun step_OverlayDropdownPreferenceKt_b_1(p0: Any?): Any? = Unit
@JvmName("d")
fun step_OverlayDropdownPreferenceKt_d_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("e")
fun step_OverlayDropdownPreferenceKt_e_14(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?): Any? = Unit
@JvmName("f")
fun step_OverlayDropdownPreferenceKt_f_1(p0: Any?): Any? = Unit
@JvmName("g")
fun step_OverlayDropdownPreferenceKt_g_1(p0: Any?): Any? = Unit
@JvmName("i")
fun step_OverlayDropdownPreferenceKt_i_1(p0: Any?): Any? = Unit
@JvmName("k")
fun step_OverlayDropdownPreferenceKt_k_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("l")
fun step_OverlayDropdownPreferenceKt_l_21(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?, p19: Any?, p20: Any?): Any? = Unit
@JvmName("m")
fun step_OverlayDropdownPreferenceKt_m_1(p0: Any?): Any? = Unit
@JvmName("n")
fun step_OverlayDropdownPreferenceKt_n_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("o")
fun step_OverlayDropdownPreferenceKt_o_1(p0: Any?): Any? = Unit
@JvmName("p")
fun step_OverlayDropdownPreferenceKt_p_1(p0: Any?): Any? = Unit
@JvmName("q")
fun step_OverlayDropdownPreferenceKt_q_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("r")
fun step_OverlayDropdownPreferenceKt_r_14(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?): Any? = Unit
