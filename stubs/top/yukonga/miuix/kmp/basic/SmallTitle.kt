// Stand-in for miuix's section title (top.yukonga.miuix.kmp.basic.SmallTitleKt).
@file:JvmName("SmallTitleKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A small grey title above a group of rows. */
@Composable
@JvmName("SmallTitle_cf5BqRc")
fun SmallTitle(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = MiuixTheme.colorScheme.onBackgroundVariant,
    insideMargin: PaddingValues = PaddingValues(28.dp, 8.dp),
) {
    Text(text, modifier.padding(insideMargin), color = textColor, style = MiuixTheme.textStyles.subtitle)
}
