package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose foundation's background and border stroke under this obfuscated name, colours as their
 * packed long and dp as plain floats; the argument orders are the callers'.
 */
object h06 {
    /** Modifier.background(color, shape) */
    @JvmStatic fun o(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.background(color) */
    @JvmStatic fun p(color: Long, modifier: Modifier): Modifier = modifier.background(Color(color.toULong()))

    /** BorderStroke(width, color) */
    @JvmStatic fun b(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
