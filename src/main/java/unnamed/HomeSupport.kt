package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.lantatro.streama.feature.home.widget.WidgetPageConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig
import com.lantatro.streama.feature.home.widget.copy

/**
 * Compose modifiers and lowered calls the UI code reads from this holder, handed on to Compose
 * foundation, ui and runtime. Colors arrive as Compose's packed color values.
 */
object HomeSupport {
    /** A border of [width] dp in [color]. */
    @JvmStatic
    fun border(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** The same as [border]. */
    @JvmStatic
    fun strokeOf(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** The same as foundation's background(color, shape). */
    @JvmStatic
    fun o(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * background(brush, shape, alpha) with Kotlin's default mask: bit 1 leaves the shape at
     * RectangleShape and bit 2 the alpha at 1; the callers default both.
     */
    @JvmStatic
    fun applyBackgroundBrush(modifier: Modifier, brush: Brush, mask: Int): Modifier = modifier.background(brush, RectangleShape, 1.0f)

    /** The same as [applyBackgroundBrush]. */
    @JvmStatic
    fun gradientBackground(modifier: Modifier, brush: Brush, mask: Int): Modifier = applyBackgroundBrush(modifier, brush, mask)

    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    @Composable
    fun provideLocal(value: ProvidedValue<*>, content: Any) {
        @Suppress("UNCHECKED_CAST")
        CompositionLocalProvider(value, content = content as @Composable () -> Unit)
    }

    /** The same as [provideLocal]. */
    @JvmStatic
    @Composable
    fun ProvideScopedState(value: ProvidedValue<*>, content: Any) = provideLocal(value, content)

    /** CompositionLocalProvider(*values, content). */
    @JvmStatic
    @Composable
    fun provideValues(values: Array<ProvidedValue<*>>, content: Any) {
        @Suppress("UNCHECKED_CAST")
        CompositionLocalProvider(*values, content = content as @Composable () -> Unit)
    }

    /** The same as [provideValues]. */
    @JvmStatic
    @Composable
    fun ProvideScopedStates(values: Array<ProvidedValue<*>>, content: Any) = provideValues(values, content)

    /**
     * Invalidates the scopes that read [state], the way Compose's ObservableScopeInvalidator does:
     * the state (a never-equal one) is written again.
     */
    @JvmStatic
    fun invalidate(state: MutableState<Unit>) {
        state.value = Unit
    }

    /** Runs [task] and returns its result; a failure reaches the caller unchanged. */
    @JvmStatic
    suspend fun invokeSuspendSafely(task: suspend () -> Any?): Any? = task()

    /** The page config with one row per id: the first row with an id stays, later ones are dropped. */
    @JvmStatic
    fun distinctRows(config: WidgetPageConfig): WidgetPageConfig = config.copy(rows = config.rows.distinctBy { it.id })

    /** The page config with [row] appended, unless a row with its id is on the page already. */
    @JvmStatic
    fun addRowIfAbsent(config: WidgetPageConfig, row: WidgetPageRowConfig): WidgetPageConfig =
        if (config.rows.any { it.id == row.id }) config else config.copy(rows = config.rows + row)

    /** The page config with every row whose id is [row]'s id replaced by [row]; other rows stay. */
    @JvmStatic
    fun replaceRow(config: WidgetPageConfig, row: WidgetPageRowConfig): WidgetPageConfig =
        config.copy(rows = config.rows.map { if (it.id == row.id) row else it })
}
