package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance

/**
 * Color arithmetic on the packed longs the lowered UI code passes (the bits of Color.value),
 * handed on to Compose's graphics functions.
 */
object ColorMath {
    /** The color [fraction] of the way from [start] to [stop] (Compose's lerp; 0 gives start, 1 stop). */
    @JvmStatic
    fun lerpColor(fraction: Float, start: Long, stop: Long): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /** The sRGB color of an 0xAARRGGBB value, as Compose's Color(Long). */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    /** Same as [color], under the names other callers use. */
    @JvmStatic
    fun colorOf(argb: Long): Long = color(argb)

    @JvmStatic
    fun fromArgb(argb: Long): Long = color(argb)

    /** The color of the given components in [colorSpace], as Compose's Color(red, green, blue, alpha, colorSpace). */
    @JvmStatic
    fun colorOf(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).value.toLong()

    /**
     * An sRGB color of the given components. Bit 8 of [defaults] leaves alpha at its default of 1
     * (the caller's [alpha] is then ignored), as Compose's Color(red, green, blue) does.
     */
    @JvmStatic
    fun colorOfDefaultAlpha(red: Float, green: Float, blue: Float, alpha: Float, defaults: Int): Long =
        Color(red, green, blue, if (defaults and 8 != 0) 1f else alpha, ColorSpaces.Srgb).value.toLong()

    /** The relative luminance of [color], 0 for black to 1 for white (Compose's Color.luminance()). */
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}
