// Stand-in for miuix's Scaffold (top.yukonga.miuix.kmp.basic.ScaffoldKt): bars, content, snackbar, FAB and the popup host.
@file:JvmName("ScaffoldKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.utils.LocalMiuixPopupHost
import top.yukonga.miuix.kmp.utils.MiuixPopupHostState
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils
import top.yukonga.miuix.kmp.utils.RootPopupHost

/** FAB/toolbar placement values: 0 end, 1 centre, 2 start. */
object FabPosition {
    const val End = 0
    const val Center = 1
    const val Start = 2
}

/**
 * Lays out [topBar] at the top and [bottomBar] at the bottom, gives [content] the padding they take,
 * puts the snackbar host above the bottom bar and the FAB/floating toolbar at [floatingActionButtonPosition],
 * then draws overlays (dialogs, popups) opened below it on top of everything.
 */
@Composable
@JvmName("Scaffold_bzZsJEA")
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: Int = FabPosition.End,
    floatingToolbar: (@Composable () -> Unit)? = null,
    floatingToolbarPosition: Int = FabPosition.Center,
    snackbarHost: (@Composable () -> Unit)? = null,
    popupHost: (@Composable () -> Unit)? = null,
    containerColor: Color = MiuixTheme.colorScheme.surface,
    contentWindowInsets: WindowInsets = WindowInsets.systemBars,
    content: @Composable (PaddingValues) -> Unit,
) {
    val outerHost = LocalMiuixPopupHost.current
    val host = outerHost ?: remember { MiuixPopupHostState() }
    CompositionLocalProvider(LocalMiuixPopupHost provides host) {
        // A root Scaffold showing overlays draws above its siblings, as overlays cover the window.
        Box(modifier.then(if (outerHost == null && host.entries.isNotEmpty()) Modifier.zIndex(1f) else Modifier).background(containerColor)) {
            ScaffoldLayout(
                topBar, bottomBar, floatingActionButton, floatingActionButtonPosition, floatingToolbar,
                floatingToolbarPosition, snackbarHost, contentWindowInsets, content,
            )
            if (outerHost == null) {
                RootPopupHost(host)
                if (popupHost != null) popupHost() else MiuixPopupUtils.MiuixPopupHost()
            }
        }
    }
}

@Composable
private fun ScaffoldLayout(
    topBar: (@Composable () -> Unit)?,
    bottomBar: (@Composable () -> Unit)?,
    fab: (@Composable () -> Unit)?,
    fabPosition: Int,
    toolbar: (@Composable () -> Unit)?,
    toolbarPosition: Int,
    snackbarHost: (@Composable () -> Unit)?,
    insets: WindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    SubcomposeLayout { constraints ->
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val top = (if (topBar == null) emptyList() else subcompose("top", topBar)).map { it.measure(loose) }
        val topHeight = top.maxOfOrNull { it.height } ?: 0
        val bottom = (if (bottomBar == null) emptyList() else subcompose("bottom", bottomBar)).map { it.measure(loose) }
        val bottomHeight = bottom.maxOfOrNull { it.height } ?: 0
        val snack = (if (snackbarHost == null) emptyList() else subcompose("snackbar", snackbarHost)).map { it.measure(loose) }
        val fabs = (if (fab == null) emptyList() else subcompose("fab", fab)).map { it.measure(loose) }
        val bars = (if (toolbar == null) emptyList() else subcompose("toolbar", toolbar)).map { it.measure(loose) }
        val insetPadding = insets.asPaddingValues(this)
        val padding = PaddingValues(
            start = insetPadding.calculateStartPadding(layoutDirection),
            top = if (topHeight > 0) topHeight.toDp() else insetPadding.calculateTopPadding(),
            end = insetPadding.calculateEndPadding(layoutDirection),
            bottom = if (bottomHeight > 0) bottomHeight.toDp() else insetPadding.calculateBottomPadding(),
        )
        val body = subcompose("content") { content(padding) }.map {
            it.measure(Constraints.fixed(width.coerceAtLeast(0), height.coerceAtLeast(0)).let { c ->
                if (constraints.hasBoundedWidth && constraints.hasBoundedHeight) c else loose
            })
        }
        layout(width, height) {
            body.forEach { it.place(0, 0) }
            top.forEach { it.place(0, 0) }
            bottom.forEach { it.place(0, height - it.height) }
            val margin = 16.dp.roundToPx()
            fun x(w: Int, position: Int): Int = when (position) {
                FabPosition.Center -> (width - w) / 2
                FabPosition.Start -> if (layoutDirection == LayoutDirection.Ltr) margin else width - w - margin
                else -> if (layoutDirection == LayoutDirection.Ltr) width - w - margin else margin
            }
            var aboveBottom = height - bottomHeight
            bars.forEach { it.place(x(it.width, toolbarPosition), aboveBottom - it.height - margin) }
            fabs.forEach { it.place(x(it.width, fabPosition), aboveBottom - it.height - margin) }
            snack.forEach { it.place((width - it.width) / 2, aboveBottom - it.height) }
        }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("b")
fun step_ScaffoldKt_b_4(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? = Unit
