package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's dp offset and insets-side limit for Java callers, where the real members take value
 * classes (Dp, WindowInsetsSides) and so have mangled names.
 */
object OffsetModifiers {
    /** Modifier.offset(x.dp, y.dp). */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /**
     * [insets] limited to the sides in [sides], Compose's own bits: 8 left in LTR, 4 right in LTR,
     * 2 left in RTL, 1 right in RTL, 16 top, 32 bottom (15 = Horizontal).
     */
    @JvmStatic
    fun onlySides(insets: WindowInsets, sides: Int): WindowInsets {
        var limit: WindowInsetsSides? = when (sides and 15) {
            15 -> WindowInsetsSides.Horizontal
            9 -> WindowInsetsSides.Start
            6 -> WindowInsetsSides.End
            10 -> WindowInsetsSides.Left
            5 -> WindowInsetsSides.Right
            else -> null
        }
        if (sides and 16 != 0) limit = limit?.plus(WindowInsetsSides.Top) ?: WindowInsetsSides.Top
        if (sides and 32 != 0) limit = limit?.plus(WindowInsetsSides.Bottom) ?: WindowInsetsSides.Bottom
        return if (limit == null) WindowInsets(0, 0, 0, 0) else insets.only(limit)
    }
}
