// Stand-in for miuix's top app bars and their scroll behaviour (top.yukonga.miuix.kmp.basic.TopAppBarKt, ScrollBehavior, TopAppBarState).
@file:JvmName("TopAppBarKt")

package top.yukonga.miuix.kmp.basic

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** How far the large title of a bar has collapsed: heightOffset runs from 0 down to heightOffsetLimit. */
@Stable
class TopAppBarState(initialHeightOffsetLimit: Float, initialHeightOffset: Float, initialContentOffset: Float) {
    var heightOffsetLimit by mutableFloatStateOf(initialHeightOffsetLimit)
    private var offset by mutableFloatStateOf(initialHeightOffset)
    var heightOffset: Float
        get() = offset
        set(value) { offset = value.coerceIn(minOf(heightOffsetLimit, 0f), 0f) }
    var contentOffset by mutableFloatStateOf(initialContentOffset)

    /** 0 when expanded, 1 when fully collapsed. */
    val collapsedFraction: Float
        get() = if (heightOffsetLimit != 0f) heightOffset / heightOffsetLimit else 0f

    companion object {
        /** Saver step: the three offsets in constructor order. */
        @JvmStatic
        @JvmName("a")
        fun save(scope: Any?, state: TopAppBarState): Any? = listOf(state.heightOffsetLimit, state.heightOffset, state.contentOffset)

        /** Restorer step: a state from the three saved offsets. */
        @JvmStatic
        @JvmName("b")
        fun restore(saved: List<*>): Any? =
            TopAppBarState(saved[0] as Float, saved[1] as Float, saved[2] as Float)
    }
}

/** Links a scrolling list to a top bar: the connection moves the bar's state as the list scrolls. */
@Stable
class ScrollBehavior(
    val state: TopAppBarState,
    val canScroll: () -> Boolean,
) {
    val isPinned: Boolean get() = false

    val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll() || available.y >= 0f) return Offset.Zero
            val before = state.heightOffset
            state.heightOffset = before + available.y
            return Offset(0f, state.heightOffset - before)
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScroll()) return Offset.Zero
            state.contentOffset += consumed.y
            if (available.y > 0f) {
                val before = state.heightOffset
                state.heightOffset = before + available.y
                return Offset(0f, state.heightOffset - before)
            }
            return Offset.Zero
        }
    }
}

/**
 * Plain remember here, so the offsets are lost when the activity is recreated; the library keeps
 * this state with rememberSaveable and the companion's save and restore steps. No bar in this stub
 * measures itself and sets heightOffsetLimit, as the library's bars do, so unless a caller passes
 * a limit the default -Float.MAX_VALUE stays: a heightOffset of -200 then gives a
 * collapsedFraction of -200 / -Float.MAX_VALUE, about 6e-37, and the large title never fades while
 * the small title stays blank.
 */
@Composable
fun rememberTopAppBarState(
    initialHeightOffsetLimit: Float = -Float.MAX_VALUE,
    initialHeightOffset: Float = 0f,
    initialContentOffset: Float = 0f,
): TopAppBarState = remember { TopAppBarState(initialHeightOffsetLimit, initialHeightOffset, initialContentOffset) }

/**
 * snapAnimationSpec and flingAnimationSpec are never read, and the connection has no fling
 * callbacks, so the bar stops wherever the drag leaves it; the library uses these specs to settle
 * the bar after a scroll or fling.
 */
@Composable
fun MiuixScrollBehavior(
    state: TopAppBarState? = null,
    canScroll: (() -> Boolean)? = null,
    snapAnimationSpec: AnimationSpec<Float>? = null,
    flingAnimationSpec: DecayAnimationSpec<Float>? = null,
): ScrollBehavior {
    val resolved = state ?: rememberTopAppBarState()
    return remember(resolved, canScroll) { ScrollBehavior(resolved, canScroll ?: { true }) }
}

/** A one-line bar: navigation icon, centred title (and subtitle), actions at the end. */
@Composable
@JvmName("SmallTopAppBar_oLyic2g")
fun SmallTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.surface,
    titleColor: Color = MiuixTheme.colorScheme.onSurface,
    subtitle: String? = null,
    subtitleColor: Color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    scrollBehavior: ScrollBehavior? = null,
    defaultWindowInsetsPadding: Boolean = true,
    horizontalPadding: Dp = 26.dp,
    titleHorizontalPadding: Dp = 0.dp,
    actionSpacing: Dp = 0.dp,
    bottomContent: (@Composable () -> Unit)? = null,
) {
    // scrollBehavior, horizontalPadding and actionSpacing are accepted but unused here, so
    // scrolling never changes this bar and the row keeps its fixed 12 dp insets; the library's bar
    // applies all three.
    Column(
        modifier
            .fillMaxWidth()
            .background(color)
            .then(if (defaultWindowInsetsPadding) Modifier.windowInsetsPadding(WindowInsets.statusBars) else Modifier)
    ) {
        BarRow(title, titleColor, subtitle, subtitleColor, navigationIcon, actions, titleHorizontalPadding)
        if (bottomContent != null) bottomContent()
    }
}

/** A bar with a large title under the one-line row; the large title folds away as the scroll behaviour collapses. */
@Composable
@JvmName("TopAppBar_TcpXoEM")
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.surface,
    titleColor: Color = MiuixTheme.colorScheme.onSurface,
    subtitle: String? = null,
    subtitleColor: Color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
    largeTitle: String? = null,
    largeTitleColor: Color = MiuixTheme.colorScheme.onSurface,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    scrollBehavior: ScrollBehavior? = null,
    defaultWindowInsetsPadding: Boolean = true,
    horizontalPadding: Dp = 26.dp,
    titleHorizontalPadding: Dp = 0.dp,
    actionSpacing: Dp = 0.dp,
    bottomContent: (@Composable () -> Unit)? = null,
) {
    // This bar keeps its full height until collapsedFraction reaches 1 and then drops the large
    // title at once, and it ignores actionSpacing; the library's bar shrinks by heightOffset as
    // the list scrolls.
    val collapsed = scrollBehavior?.state?.collapsedFraction ?: 0f
    Column(
        modifier
            .fillMaxWidth()
            .background(color)
            .then(if (defaultWindowInsetsPadding) Modifier.windowInsetsPadding(WindowInsets.statusBars) else Modifier)
    ) {
        BarRow(if (collapsed > 0.5f) title else "", titleColor, subtitle, subtitleColor, navigationIcon, actions, titleHorizontalPadding)
        if (collapsed < 1f) {
            Text(
                text = largeTitle ?: title,
                modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 8.dp),
                color = largeTitleColor.copy(alpha = largeTitleColor.alpha * (1f - collapsed)),
                style = MiuixTheme.textStyles.title1,
            )
        }
        if (bottomContent != null) bottomContent()
    }
}

@Composable
private fun BarRow(
    title: String,
    titleColor: Color,
    subtitle: String?,
    subtitleColor: Color,
    navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
    titleHorizontalPadding: Dp,
) {
    Box(Modifier.fillMaxWidth().height(56.dp)) {
        Row(Modifier.align(Alignment.CenterStart).padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            navigationIcon?.invoke()
        }
        Column(Modifier.align(Alignment.Center).padding(horizontal = 64.dp + titleHorizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, color = titleColor, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MiuixTheme.textStyles.title4)
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, color = subtitleColor, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MiuixTheme.textStyles.footnote1)
            }
        }
        Row(Modifier.align(Alignment.CenterEnd).padding(end = 12.dp), horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically) { actions?.invoke(this) }
    }
}

// ---- internal steps (generated from the callers) ----
// Only the internal steps that the project's decompiled lambda classes name are declared; the stand-in never builds those lambdas, so each step takes its captured values untyped and returns Unit.
@JvmName("a")
fun step_TopAppBarKt_a_1(p0: Any?): Any? = Unit
@JvmName("c")
fun step_TopAppBarKt_c_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("d")
fun step_TopAppBarKt_d_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("f")
fun step_TopAppBarKt_f_1(p0: Any?): Any? = Unit
@JvmName("g")
fun step_TopAppBarKt_g_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("k")
fun step_TopAppBarKt_k_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("m")
fun step_TopAppBarKt_m_3(p0: Any?, p1: Any?, p2: Any?): Any? = Unit
@JvmName("o")
fun step_TopAppBarKt_o_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("p")
fun step_TopAppBarKt_p_1(p0: Any?): Any? = Unit
@JvmName("q")
fun step_TopAppBarKt_q_2(p0: Any?, p1: Any?): Any? = Unit
@JvmName("t")
fun step_TopAppBarKt_t_1(p0: Any?): Any? = Unit
