// Stand-in for miuix's tab row (top.yukonga.miuix.kmp.basic.TabRowKt.TabRowWithContour): a rounded strip of tabs.
@file:JvmName("TabRowKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** Tabs in a rounded outline; the selected one is filled; a click calls onTabSelected with its index. */
@Composable
@JvmName("TabRowWithContour_aPxkGAE")
fun TabRowWithContour(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: ((Int) -> Unit)?,
    modifier: Modifier = Modifier,
    colors: TabRowColors = TabRowDefaults.tabRowColors(),
    minWidth: Dp = 62.dp,
    maxWidth: Dp = 110.dp,
    height: Dp = 42.dp,
    cornerRadius: Dp = 12.dp,
    itemSpacing: Dp = 5.dp,
    textStyle: TextStyle? = null,
    selectedTextStyle: TextStyle? = null,
    contentPadding: PaddingValues? = null,
    shape: Shape? = null,
) {
    val outer = shape ?: RoundedCornerShape(cornerRadius + itemSpacing)
    Row(
        modifier
            .height(height)
            .background(colors.backgroundColor, outer)
            .horizontalScroll(rememberScrollState())
            .padding(itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedTabIndex
            Box(
                Modifier
                    .widthIn(min = minWidth, max = maxWidth)
                    .background(if (selected) colors.selectedBackgroundColor else colors.backgroundColor, RoundedCornerShape(cornerRadius))
                    .clickable { onTabSelected?.invoke(index) }
                    .padding(contentPadding ?: PaddingValues(horizontal = 12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(tab, color = if (selected) colors.selectedContentColor else colors.contentColor, maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = (if (selected) selectedTextStyle else textStyle) ?: MiuixTheme.textStyles.body2)
            }
        }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("h")
fun step_TabRowKt_h_19(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?): Any? = Unit
@JvmName("j")
fun step_TabRowKt_j_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("k")
fun step_TabRowKt_k_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("o")
fun step_TabRowKt_o_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("p")
fun step_TabRowKt_p_19(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, p15: Any?, p16: Any?, p17: Any?, p18: Any?): Any? = Unit
