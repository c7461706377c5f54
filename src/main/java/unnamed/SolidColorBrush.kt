package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Compose's [SolidColor] brush, built from the packed long color the lowered UI code passes
 * (Java can't reach SolidColor's constructor, whose parameter is a Color).
 */
object SolidColorBrush {
    @JvmStatic fun of(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    @JvmStatic operator fun invoke(color: Long): SolidColor = of(color)

    /** The brush's color as a packed long. */
    @JvmStatic fun colorOf(brush: SolidColor): Long = brush.value.packed
}
