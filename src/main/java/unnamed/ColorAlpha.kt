package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose's [Color] functions and constants on the packed long the lowered UI code passes (the
 * bits of Color.value); see [ColorValue].
 */
object ColorAlpha {
    @JvmField val White: Long = Color.White.value.toLong()
    /** Black, as the player screen's background. */
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val white: Long = White
    @JvmField val Transparent: Long = Color.Transparent.value.toLong()
    @JvmField val transparent: Long = Transparent
    @JvmField val TRANSPARENT: Long = Transparent
    @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()

    /** Color's stability as the Compose compiler records it: 0, stable. */
    @JvmField val FLAGS: Int = 0
    @JvmField val STABLE: Int = FLAGS
    @JvmField val stableFlag: Int = FLAGS
    @JvmField val flags: Int = FLAGS

    /** [color] with its alpha replaced by [alpha]; red, green, blue and color space are kept. */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorValue.withAlpha(color, alpha)

    @JvmStatic fun copy(color: Long, alpha: Float): Long = withAlpha(color, alpha)

    @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)

    @JvmStatic fun equalsValue(color: Long, other: Long): Boolean = color == other

    /** Compose's text form of the color, e.g. "Color(1.0, 1.0, 1.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic fun colorToString(color: Long): String = ColorValue.box(color).toString()
}
