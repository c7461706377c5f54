// Stand-in for miuix's icon dropdown menu (top.yukonga.miuix.kmp.menu.OverlayIconDropdownMenuKt): an icon button that opens a list.
@file:JvmName("OverlayIconDropdownMenuKt")

package top.yukonga.miuix.kmp.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownDefaults
import top.yukonga.miuix.kmp.basic.DropdownEntry
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.ListPopupDefaults
import top.yukonga.miuix.kmp.basic.PopupPositionProvider
import top.yukonga.miuix.kmp.overlay.OverlayCascadingListPopup

/** An icon button showing [content]; a click opens the entry's items below it, a choice runs the item and closes. */
@Composable
@JvmName("OverlayIconDropdownMenu_OMZddmU")
fun OverlayIconDropdownMenu(
    entry: DropdownEntry,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    popupPositionProvider: PopupPositionProvider? = null,
    colors: DropdownColors = DropdownDefaults.dropdownColors(),
    enableWindowDim: Boolean = true,
    renderInRootScaffold: Boolean = true,
    onDismissFinished: (() -> Unit)? = null,
    backgroundColor: Color = Color.Unspecified,
    cornerRadius: Dp = 40.dp,
    minHeight: Dp = 40.dp,
    minWidth: Dp = 40.dp,
    content: @Composable () -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        IconButton(
            onClick = { expanded = true },
            enabled = enabled && entry.enabled,
            holdDownState = expanded,
            backgroundColor = backgroundColor,
            cornerRadius = if (cornerRadius.value > 0f) cornerRadius else 40.dp,
            minHeight = if (minHeight.value > 0f) minHeight else 40.dp,
            minWidth = if (minWidth.value > 0f) minWidth else 40.dp,
            content = content,
        )
        OverlayCascadingListPopup(
            show = expanded,
            entries = listOf(entry),
            onDismissRequest = { expanded = false },
            popupPositionProvider = popupPositionProvider ?: ListPopupDefaults.DropdownPositionProvider,
            alignment = PopupPositionProvider.Align.End,
            enableWindowDim = enableWindowDim,
            colors = colors,
        )
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("a")
fun step_OverlayIconDropdownMenuKt_a_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("b")
fun step_OverlayIconDropdownMenuKt_b_1(p0: Any?): Any? = Unit
@JvmName("d")
fun step_OverlayIconDropdownMenuKt_d_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("e")
fun step_OverlayIconDropdownMenuKt_e_1(p0: Any?): Any? = Unit
@JvmName("f")
fun step_OverlayIconDropdownMenuKt_f_18(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?): Any? = Unit
