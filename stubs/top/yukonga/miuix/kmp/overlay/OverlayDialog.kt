// Stand-in for miuix's overlay dialog (top.yukonga.miuix.kmp.overlay.OverlayDialogKt): a dimmed screen with a rounded dialog card.
@file:JvmName("OverlayDialogKt")

package top.yukonga.miuix.kmp.overlay

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.utils.OverlayHost

/**
 * While [show], dims the screen and shows a card at the bottom with [title], [summary] and [content].
 * A tap on the dimmed area or system back calls onDismissRequest; the caller hides it by clearing [show].
 */
@Composable
@JvmName("OverlayDialog_k3vBe_k")
fun OverlayDialog(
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
    renderInRootScaffold: Boolean = true,
    cornerRadius: Dp = 32.dp,
    titleStyle: TextStyle? = null,
    summaryStyle: TextStyle? = null,
    content: @Composable () -> Unit,
) {
    // onDismissFinished is not handed to DialogFrame, so in this stub it never runs. miuix instead
    // calls it once the dialog's dismiss animation has ended.
    DialogFrame(
        show, modifier, title, titleColor, summary, summaryColor, backgroundColor, enableWindowDim,
        onDismissRequest, outsideMargin, insideMargin, defaultWindowInsetsPadding, cornerRadius,
        titleStyle, summaryStyle, content,
    )
}

internal fun DpSize.orDefault(default: DpSize): DpSize =
    if (this == DpSize.Unspecified || (width.value == 0f && height.value == 0f)) default else this

@Composable
internal fun DialogFrame(
    show: Boolean,
    modifier: Modifier,
    title: String?,
    titleColor: Color,
    summary: String?,
    summaryColor: Color,
    backgroundColor: Color,
    enableWindowDim: Boolean,
    onDismissRequest: (() -> Unit)?,
    outsideMargin: DpSize,
    insideMargin: DpSize,
    defaultWindowInsetsPadding: Boolean,
    cornerRadius: Dp,
    titleStyle: TextStyle?,
    summaryStyle: TextStyle?,
    content: @Composable () -> Unit,
) {
    OverlayHost(show) {
        BackHandler { onDismissRequest?.invoke() }
        val outside = outsideMargin.orDefault(DpSize(12.dp, 12.dp))
        val inside = insideMargin.orDefault(DpSize(24.dp, 24.dp))
        Box(
            Modifier
                .fillMaxSize()
                .then(if (enableWindowDim) Modifier.background(MiuixTheme.colorScheme.windowDimming) else Modifier)
                .clickable(remember { MutableInteractionSource() }, null) { onDismissRequest?.invoke() },
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                modifier
                    .then(if (defaultWindowInsetsPadding) Modifier.windowInsetsPadding(WindowInsets.navigationBars) else Modifier)
                    .padding(horizontal = outside.width, vertical = outside.height)
                    .widthIn(max = 420.dp)
                    .fillMaxWidth()
                    .background(backgroundColor, RoundedCornerShape(cornerRadius))
                    .clickable(remember { MutableInteractionSource() }, null) {}
                    .padding(horizontal = inside.width, vertical = inside.height),
            ) {
                if (!title.isNullOrEmpty()) {
                    Text(title, Modifier.fillMaxWidth().padding(bottom = 12.dp), color = titleColor,
                        textAlign = TextAlign.Center, style = titleStyle ?: MiuixTheme.textStyles.title4)
                }
                if (!summary.isNullOrEmpty()) {
                    Text(summary, Modifier.fillMaxWidth().padding(bottom = 12.dp), color = summaryColor,
                        textAlign = TextAlign.Center, style = summaryStyle ?: MiuixTheme.textStyles.body1)
                }
                content()
            }
        }
    }
}
