// Stand-in for miuix's bottom navigation bar (top.yukonga.miuix.kmp.basic.NavigationBarKt, NavigationBarDisplayMode).
@file:JvmName("NavigationBarKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** What the items of a navigation bar show. */
enum class NavigationBarDisplayMode { IconAndText, IconOnly, TextOnly, IconWithSelectedLabel }

internal val LocalNavigationBarMode = androidx.compose.runtime.staticCompositionLocalOf { NavigationBarDisplayMode.IconAndText }

/** A full-width bar along the bottom edge, its items in a row, with an optional divider on top. */
@Composable
@JvmName("NavigationBar_OadGlvw")
fun NavigationBar(
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.surface,
    showDivider: Boolean = true,
    defaultWindowInsetsPadding: Boolean = true,
    mode: NavigationBarDisplayMode = NavigationBarDisplayMode.IconAndText,
    content: @Composable RowScope.() -> Unit,
) {
    Column(modifier.fillMaxWidth().background(color)) {
        if (showDivider) HorizontalDivider(thickness = 0.6.dp)
        androidx.compose.runtime.CompositionLocalProvider(LocalNavigationBarMode provides mode) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .then(if (defaultWindowInsetsPadding) Modifier.windowInsetsPadding(WindowInsets.navigationBars) else Modifier)
                    .height(if (mode == NavigationBarDisplayMode.IconOnly) 56.dp else 64.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    }
}

/** One tab of the bar: icon over label, in the primary colour when [selected]; a click calls onClick. */
@Composable
fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: ImageVector,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    badge: (@Composable () -> Unit)? = null,
) {
    val mode = LocalNavigationBarMode.current
    val tint = if (selected) MiuixTheme.colorScheme.onSurface else MiuixTheme.colorScheme.onSurfaceContainerVariant
    Column(
        modifier
            .weight(1f)
            .clickable(remember { MutableInteractionSource() }, null, enabled, null, Role.Tab, onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (mode != NavigationBarDisplayMode.TextOnly) {
            Box {
                Icon(icon, label, tint = tint)
                if (badge != null) Box(Modifier.align(Alignment.TopEnd)) { badge() }
            }
        }
        if (mode == NavigationBarDisplayMode.IconAndText || mode == NavigationBarDisplayMode.TextOnly ||
            (mode == NavigationBarDisplayMode.IconWithSelectedLabel && selected)) {
            Text(label, Modifier.padding(top = 2.dp), color = tint, maxLines = 1, overflow = TextOverflow.Ellipsis,
                style = MiuixTheme.textStyles.footnote2)
        }
    }
}


// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("f")
fun step_NavigationBarKt_f_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("g")
fun step_NavigationBarKt_g_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("h")
fun step_NavigationBarKt_h_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("j")
fun step_NavigationBarKt_j_5(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
@JvmName("p")
fun step_NavigationBarKt_p_4(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit
