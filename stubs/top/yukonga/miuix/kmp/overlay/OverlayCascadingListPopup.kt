// Stand-in for miuix's cascading list popup (top.yukonga.miuix.kmp.overlay.OverlayCascadingListPopupKt): grouped items with sub-menus.
@file:JvmName("OverlayCascadingListPopupKt")

package top.yukonga.miuix.kmp.overlay

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.DropdownColors
import top.yukonga.miuix.kmp.basic.DropdownDefaults
import top.yukonga.miuix.kmp.basic.DropdownEntry
import top.yukonga.miuix.kmp.basic.DropdownImpl
import top.yukonga.miuix.kmp.basic.DropdownItem
import top.yukonga.miuix.kmp.basic.HorizontalDivider
import top.yukonga.miuix.kmp.basic.ListPopupColumn
import top.yukonga.miuix.kmp.basic.ListPopupDefaults
import top.yukonga.miuix.kmp.basic.PopupPositionProvider

/**
 * While [show], lists each entry's items (entries divided by lines). An item with children opens them in
 * place of the list (with a way back); a plain item runs its onClick and, when [dismissOnSelect], closes.
 */
@Composable
@JvmName("OverlayCascadingListPopup_EP_iJ18")
fun OverlayCascadingListPopup(
    show: Boolean,
    entries: List<DropdownEntry>,
    onDismissRequest: () -> Unit,
    popupModifier: Modifier = Modifier,
    popupPositionProvider: PopupPositionProvider = ListPopupDefaults.DropdownPositionProvider,
    onDismissFinished: (() -> Unit)? = null,
    alignment: PopupPositionProvider.Align = PopupPositionProvider.Align.End,
    enableWindowDim: Boolean = true,
    maxHeight: Dp? = null,
    minWidth: Dp = 200.dp,
    renderInRootScaffold: Boolean = true,
    colors: DropdownColors = DropdownDefaults.dropdownColors(),
    dismissOnSelect: Boolean = true,
) {
    var opened by remember(show) { mutableStateOf<DropdownItem?>(null) }
    // onDismissFinished is not handed to AnchoredPopup, so in this stub it never runs. miuix
    // instead calls it after the popup's dismiss animation has ended.
    AnchoredPopup(show, popupModifier, popupPositionProvider, alignment, enableWindowDim, onDismissRequest, maxHeight, minWidth) {
        ListPopupColumn {
            val parent = opened
            if (parent != null) {
                val children = parent.children.orEmpty()
                DropdownImpl(item = DropdownItem("‹ " + parent.text), optionSize = children.size + 1, isSelected = false, index = 0,
                    dropdownColors = colors) { opened = null }
                children.forEachIndexed { i, child ->
                    DropdownImpl(item = child, optionSize = children.size + 1, isSelected = child.selected, index = i + 1,
                        dropdownColors = colors, enabled = child.enabled) {
                        child.onClick?.invoke()
                        if (dismissOnSelect) onDismissRequest()
                    }
                }
            } else {
                entries.forEachIndexed { e, entry ->
                    if (e > 0) HorizontalDivider()
                    Column {
                        entry.items.forEachIndexed { i, item ->
                            DropdownImpl(item = item, optionSize = entry.items.size, isSelected = item.selected, index = i,
                                dropdownColors = colors, enabled = entry.enabled && item.enabled) {
                                if (!item.children.isNullOrEmpty()) {
                                    opened = item
                                } else {
                                    item.onClick?.invoke()
                                    if (dismissOnSelect) onDismissRequest()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
