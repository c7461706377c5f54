// Stand-in for miuix's overlay bottom sheet (top.yukonga.miuix.kmp.overlay.OverlayBottomSheetKt).
@file:JvmName("OverlayBottomSheetKt")

package top.yukonga.miuix.kmp.overlay

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.utils.OverlayHost

/**
 * While [show], dims the screen and shows a sheet along the bottom edge: a drag handle, a header row
 * (start action, [title], end action) and [content]. A tap outside or system back calls onDismissRequest
 * when [allowDismiss].
 */
@Composable
@JvmName("OverlayBottomSheet_4uulYMU")
fun OverlayBottomSheet(
    show: Boolean,
    modifier: Modifier = Modifier,
    title: String? = null,
    startAction: (@Composable () -> Unit)? = null,
    endAction: (@Composable () -> Unit)? = null,
    backgroundColor: Color = MiuixTheme.colorScheme.surface,
    enableWindowDim: Boolean = true,
    cornerRadius: Dp = 28.dp,
    sheetMaxWidth: Dp = 640.dp,
    onDismissRequest: (() -> Unit)? = null,
    onDismissFinished: (() -> Unit)? = null,
    outsideMargin: DpSize = DpSize(0.dp, 0.dp),
    insideMargin: DpSize = DpSize(24.dp, 0.dp),
    defaultWindowInsetsPadding: Boolean = true,
    dragHandleColor: Color = MiuixTheme.colorScheme.onSurfaceVariantSummary.copy(alpha = 0.2f),
    allowDismiss: Boolean = true,
    enableNestedScroll: Boolean = true,
    renderInRootScaffold: Boolean = true,
    content: @Composable () -> Unit,
) {
    // onDismissFinished is taken but never read, so in this stub no callback runs after the sheet
    // goes away. miuix instead calls onDismissFinished once the sheet's dismiss animation has
    // ended.
    OverlayHost(show) {
        BackHandler { if (allowDismiss) onDismissRequest?.invoke() }
        val inside = if (insideMargin == DpSize.Unspecified) DpSize(24.dp, 0.dp) else insideMargin
        Box(
            Modifier
                .fillMaxSize()
                .then(if (enableWindowDim) Modifier.background(MiuixTheme.colorScheme.windowDimming) else Modifier)
                .clickable(remember { MutableInteractionSource() }, null) { if (allowDismiss) onDismissRequest?.invoke() },
            contentAlignment = Alignment.BottomCenter,
        ) {
            val maxWidth = if (sheetMaxWidth.value > 0f) sheetMaxWidth else 640.dp
            val radius = if (cornerRadius.value > 0f) cornerRadius else 28.dp
            Column(
                modifier
                    .widthIn(max = maxWidth)
                    .fillMaxWidth()
                    .background(backgroundColor, RoundedCornerShape(topStart = radius, topEnd = radius))
                    .clickable(remember { MutableInteractionSource() }, null) {}
                    .then(if (defaultWindowInsetsPadding) Modifier.windowInsetsPadding(WindowInsets.navigationBars) else Modifier)
                    .padding(horizontal = inside.width),
            ) {
                Box(Modifier.fillMaxWidth().padding(vertical = 10.dp), contentAlignment = Alignment.Center) {
                    Box(Modifier.size(45.dp, 4.dp).background(dragHandleColor, RoundedCornerShape(2.dp)))
                }
                if (!title.isNullOrEmpty() || startAction != null || endAction != null) {
                    Box(Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
                        Row(Modifier.align(Alignment.CenterStart)) { startAction?.invoke() }
                        if (!title.isNullOrEmpty()) {
                            Text(title, Modifier.align(Alignment.Center).padding(horizontal = 48.dp),
                                color = MiuixTheme.colorScheme.onSurface, textAlign = TextAlign.Center,
                                style = MiuixTheme.textStyles.title4)
                        }
                        Row(Modifier.align(Alignment.CenterEnd)) { endAction?.invoke() }
                    }
                }
                content()
            }
        }
    }
}
