// Stand-in for miuix's window list popup (top.yukonga.miuix.kmp.window.WindowListPopupKt), callable in lowered form from Java and Kotlin.
@file:JvmName("WindowListPopupBodyKt")

package top.yukonga.miuix.kmp.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.ListPopupDefaults
import top.yukonga.miuix.kmp.basic.PopupPositionProvider
import top.yukonga.miuix.kmp.overlay.OverlayListPopup

/** The values of one WindowListPopup call, after defaults are applied. */
private class WindowListPopupArgs(
    val show: Boolean,
    val modifier: Modifier,
    val provider: PopupPositionProvider,
    val alignment: PopupPositionProvider.Align,
    val enableWindowDim: Boolean,
    val onDismissRequest: (() -> Unit)?,
    val maxHeight: Dp?,
    val minWidth: Dp,
    val content: @Composable () -> Unit,
)

private val windowListPopupBody: @Composable (WindowListPopupArgs) -> Unit = { a ->
    OverlayListPopup(
        show = a.show,
        popupModifier = a.modifier,
        popupPositionProvider = a.provider,
        alignment = a.alignment,
        enableWindowDim = a.enableWindowDim,
        onDismissRequest = a.onDismissRequest,
        maxHeight = a.maxHeight,
        minWidth = a.minWidth,
        content = a.content,
    )
}

/**
 * The popup in the lowered form its callers use (values, then the composer, $changed and $default):
 * bit i of [defaults] leaves value i at its default. It is drawn like OverlayListPopup.
 */
object WindowListPopupKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun WindowListPopup_vVIMruY(
        show: Boolean,
        popupModifier: Any?,
        popupPositionProvider: Any?,
        alignment: Any?,
        enableWindowDim: Boolean,
        onDismissRequest: Any?,
        onDismissFinished: Any?,
        maxHeight: Any?,
        minWidth: Float,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(i: Int) = defaults and (1 shl i) == 0
        val args = WindowListPopupArgs(
            show = show,
            modifier = (if (given(1)) popupModifier as Modifier? else null) ?: Modifier,
            provider = (if (given(2)) popupPositionProvider as PopupPositionProvider? else null) ?: ListPopupDefaults.DropdownPositionProvider,
            alignment = (if (given(3)) alignment as PopupPositionProvider.Align? else null) ?: PopupPositionProvider.Align.End,
            enableWindowDim = if (given(4)) enableWindowDim else true,
            onDismissRequest = if (given(5)) onDismissRequest as (() -> Unit)? else null,
            maxHeight = if (given(7)) maxHeight as Dp? else null,
            minWidth = if (given(8)) Dp(minWidth) else 200.dp,
            content = content as @Composable () -> Unit,
        )
        // A composable lambda is a ComposableLambda at run time; its three-argument invoke composes it here.
        (windowListPopupBody as ComposableLambda).invoke(args, composer, 0)
    }

    /** Internal step of the library's own popup lambdas; the stand-in never builds those, so it returns Unit. */
    @JvmStatic
    fun h(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?): Any? = Unit
}
