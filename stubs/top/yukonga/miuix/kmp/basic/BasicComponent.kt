// Stand-in for miuix's list row (top.yukonga.miuix.kmp.basic.ComponentKt.BasicComponent) and section title (SmallTitleKt).
@file:JvmName("ComponentKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * A settings-style row: optional start action, title over summary, end actions at the end. With an
 * onClick it is clickable while enabled; the texts take their disabled colours when not enabled.
 */
@Composable
@JvmName("BasicComponent_fIIZQVk")
fun BasicComponent(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleColor: BasicComponentColors = BasicComponentDefaults.titleColor(),
    summary: String? = null,
    summaryColor: BasicComponentColors = BasicComponentDefaults.summaryColor(),
    startAction: (@Composable () -> Unit)? = null,
    endActions: (@Composable RowScope.() -> Unit)? = null,
    bottomAction: (@Composable () -> Unit)? = null,
    insideMargin: PaddingValues = PaddingValues(16.dp),
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    minHeight: Dp? = null,
    holdDownState: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    Column(
        modifier
            .fillMaxWidth()
            .heightIn(min = minHeight ?: 56.dp)
            .then(if (holdDownState) Modifier.background(Color.Black.copy(alpha = 0.06f)) else Modifier)
            .then(if (onClick != null) Modifier.clickable(source, null, enabled) { onClick() } else Modifier)
            .padding(insideMargin),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (startAction != null) startAction()
            Column(Modifier.weight(1f)) {
                if (title != null) Text(title, color = titleColor.color(enabled), style = MiuixTheme.textStyles.headline1)
                if (summary != null) Text(summary, color = summaryColor.color(enabled), style = MiuixTheme.textStyles.body2)
            }
            if (endActions != null) Row(verticalAlignment = Alignment.CenterVertically, content = endActions)
        }
        if (bottomAction != null) bottomAction()
    }
}
