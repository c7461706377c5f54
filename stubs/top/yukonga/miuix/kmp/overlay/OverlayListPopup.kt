// Stand-in for miuix's anchored list popups (top.yukonga.miuix.kmp.overlay.OverlayListPopupKt, OverlayCascadingListPopupKt).
@file:JvmName("OverlayListPopupKt")

package top.yukonga.miuix.kmp.overlay

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import top.yukonga.miuix.kmp.basic.ListPopupDefaults
import top.yukonga.miuix.kmp.basic.PopupPositionProvider
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.utils.OverlayHost

/**
 * While [show], places [content] in a rounded card against the bounds of the caller's parent (the anchor),
 * as [popupPositionProvider] decides. A tap outside or system back calls onDismissRequest.
 */
@Composable
@JvmName("OverlayListPopup_zvmsXUs")
fun OverlayListPopup(
    show: Boolean,
    popupModifier: Modifier = Modifier,
    popupPositionProvider: PopupPositionProvider = ListPopupDefaults.DropdownPositionProvider,
    alignment: PopupPositionProvider.Align = PopupPositionProvider.Align.End,
    enableWindowDim: Boolean = true,
    onDismissRequest: (() -> Unit)? = null,
    onDismissFinished: (() -> Unit)? = null,
    maxHeight: Dp? = null,
    minWidth: Dp = 200.dp,
    renderInRootScaffold: Boolean = true,
    content: @Composable () -> Unit,
) {
    // onDismissFinished is not handed to AnchoredPopup, so in this stub it never runs. miuix
    // instead calls it once the popup's dismiss animation has ended.
    AnchoredPopup(show, popupModifier, popupPositionProvider, alignment, enableWindowDim, onDismissRequest, maxHeight, minWidth, content)
}

/** Records the anchor (the caller's parent) and, while [show], draws [content] against it in the popup host. */
@Composable
internal fun AnchoredPopup(
    show: Boolean,
    popupModifier: Modifier,
    provider: PopupPositionProvider,
    alignment: PopupPositionProvider.Align,
    enableWindowDim: Boolean,
    onDismissRequest: (() -> Unit)?,
    maxHeight: Dp?,
    minWidth: Dp,
    content: @Composable () -> Unit,
) {
    var anchor by remember { mutableStateOf(Rect.Zero) }
    Layout(modifier = Modifier.onGloballyPositioned { anchor = it.parentLayoutCoordinates?.boundsInRoot() ?: it.boundsInRoot() }) { _, _ ->
        layout(0, 0) {}
    }
    OverlayHost(show) {
        BackHandler { onDismissRequest?.invoke() }
        var hostOrigin by remember { mutableStateOf(androidx.compose.ui.geometry.Offset.Zero) }
        val direction = LocalLayoutDirection.current
        Box(
            Modifier
                .fillMaxSize()
                .onGloballyPositioned { hostOrigin = it.positionInRoot() }
                .then(if (enableWindowDim) Modifier.background(MiuixTheme.colorScheme.windowDimming) else Modifier)
                .clickable(remember { MutableInteractionSource() }, null) { onDismissRequest?.invoke() },
        ) {
            Layout(
                content = {
                    Box(
                        popupModifier
                            .widthIn(min = if (minWidth.value > 0f) minWidth else 200.dp)
                            .then(if (maxHeight != null) Modifier.heightIn(max = maxHeight) else Modifier)
                            .shadow(12.dp, RoundedCornerShape(16.dp))
                            .clip(RoundedCornerShape(16.dp))
                            .background(MiuixTheme.colorScheme.surfaceContainer)
                            .clickable(remember { MutableInteractionSource() }, null) {},
                    ) { content() }
                },
            ) { measurables, constraints ->
                val margins = provider.getMargins()
                val marginLeft = margins.calculateLeftPadding(direction).roundToPx()
                val marginRight = margins.calculateRightPadding(direction).roundToPx()
                val marginTop = margins.calculateTopPadding().roundToPx()
                val marginBottom = margins.calculateBottomPadding().roundToPx()
                val placeable = measurables.first().measure(
                    constraints.copy(
                        minWidth = 0, minHeight = 0,
                        maxWidth = (constraints.maxWidth - marginLeft - marginRight).coerceAtLeast(0),
                        maxHeight = (constraints.maxHeight - marginTop - marginBottom).coerceAtLeast(0),
                    )
                )
                val window = IntRect(0, 0, constraints.maxWidth, constraints.maxHeight)
                val anchorInHost = anchor.translate(-hostOrigin).roundToIntRect()
                val position = provider.calculatePosition(
                    anchorInHost, window, direction, IntSize(placeable.width, placeable.height),
                    IntRect(marginLeft, marginTop, marginRight, marginBottom), alignment,
                )
                layout(constraints.maxWidth, constraints.maxHeight) { placeable.place(position) }
            }
        }
    }
}
