// Stand-in for miuix's window-level dialog (top.yukonga.miuix.kmp.window.WindowDialogKt); drawn like the overlay dialog.
@file:JvmName("WindowDialogKt")

package top.yukonga.miuix.kmp.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.overlay.DialogFrame
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
@JvmName("WindowDialog_LDIEPSc")
fun WindowDialog(
    show: Boolean,
    modifier: Modifier = Modifier,
    title: String? = null,
    titleColor: Color = MiuixTheme.colorScheme.onSurface,
    summary: String? = null,
    summaryColor: Color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
    backgroundColor: Color = MiuixTheme.colorScheme.surfaceVariant,
    enableWindowDim: Boolean = true,
    onDismissRequest: (() -> Unit)? = null,
    onDismissFinished: (() -> Unit)? = null,
    outsideMargin: DpSize = DpSize(12.dp, 12.dp),
    insideMargin: DpSize = DpSize(24.dp, 24.dp),
    defaultWindowInsetsPadding: Boolean = true,
    cornerRadius: Dp = 32.dp,
    titleStyle: TextStyle? = null,
    summaryStyle: TextStyle? = null,
    content: @Composable () -> Unit,
) {
    // onDismissFinished is dropped here, so this stub never calls it; miuix's WindowDialog calls
    // it once the dialog has finished leaving the screen.
    DialogFrame(
        show, modifier, title, titleColor, summary, summaryColor, backgroundColor, enableWindowDim,
        onDismissRequest, outsideMargin, insideMargin, defaultWindowInsetsPadding, cornerRadius,
        titleStyle, summaryStyle, content,
    )
}
