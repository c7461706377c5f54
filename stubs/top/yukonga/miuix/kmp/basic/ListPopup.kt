// Stand-in for miuix's list popup parts (top.yukonga.miuix.kmp.basic.ListPopupKt, PopupPositionProvider, ListPopupDefaults).
@file:JvmName("ListPopupKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Places a popup of a given size against its anchor inside the window. */
interface PopupPositionProvider {
    /** Which edge/corner of the anchor the popup lines up with. */
    enum class Align { Start, End, TopStart, TopEnd, BottomStart, BottomEnd }

    fun calculatePosition(
        anchorBounds: IntRect,
        windowBounds: IntRect,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
        popupMargin: IntRect,
        alignment: Align,
    ): IntOffset

    /** Space kept between the popup and the window edges. */
    fun getMargins(): PaddingValues
}

object ListPopupDefaults {
    /** Below the anchor (above it when there is no room), lined up with its start or end edge. */
    val DropdownPositionProvider: PopupPositionProvider = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowBounds: IntRect,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
            popupMargin: IntRect,
            alignment: PopupPositionProvider.Align,
        ): IntOffset {
            val alignEnd = when (alignment) {
                PopupPositionProvider.Align.End, PopupPositionProvider.Align.TopEnd, PopupPositionProvider.Align.BottomEnd ->
                    layoutDirection == LayoutDirection.Ltr
                else -> layoutDirection == LayoutDirection.Rtl
            }
            val x = if (alignEnd) anchorBounds.right - popupContentSize.width else anchorBounds.left
            val below = anchorBounds.bottom + popupMargin.top
            val y = if (below + popupContentSize.height <= windowBounds.bottom - popupMargin.bottom || alignment == PopupPositionProvider.Align.BottomStart || alignment == PopupPositionProvider.Align.BottomEnd) {
                below
            } else {
                anchorBounds.top - popupContentSize.height - popupMargin.bottom
            }
            return IntOffset(
                x.coerceIn(windowBounds.left + popupMargin.left, maxOf(windowBounds.left + popupMargin.left, windowBounds.right - popupMargin.right - popupContentSize.width)),
                y.coerceIn(windowBounds.top + popupMargin.top, maxOf(windowBounds.top + popupMargin.top, windowBounds.bottom - popupMargin.bottom - popupContentSize.height)),
            )
        }

        override fun getMargins(): PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 8.dp)
    }

    /** Over the anchor, lined up with its start or end edge. */
    val ContextMenuPositionProvider: PopupPositionProvider = DropdownPositionProvider
}

/** A column of popup entries as wide as its widest entry, scrolling when taller than the popup. */
@Composable
fun ListPopupColumn(content: @Composable () -> Unit) {
    Column(Modifier.width(IntrinsicSize.Max).verticalScroll(rememberScrollState())) { content() }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("a")
fun step_ListPopupKt_a_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("b")
fun step_ListPopupKt_b_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
