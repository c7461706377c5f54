package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Compose's [Color] under the name the lowered UI code gives it. There a color travels as its
 * packed long (the bits of Color.value); [box] makes the Color object that composition locals,
 * states and lists hold, and [unbox] reads one back.
 */
object ColorValue {
    @JvmField val TRANSPARENT: Long = Color.Transparent.packed
    @JvmField val transparent: Long = TRANSPARENT
    @JvmField val WHITE: Long = Color.White.packed
    @JvmField val white: Long = WHITE
    @JvmField val BLACK: Long = Color.Black.packed

    /** The color text paints in when its style leaves the color unspecified, as Compose's TextPainter does. */
    @JvmField val DEFAULT: Long = BLACK

    @JvmStatic fun box(color: Long): Color = Color(color.toULong())

    @JvmStatic operator fun invoke(color: Long): Color = box(color)

    /** [color] boxed as a Compose Color object, for Java callers: there [box] is mangled and hands back the packed long. */
    @JvmStatic @JvmName("box") fun boxed(color: Long): Any = Color(color.toULong())

    @JvmStatic fun unbox(color: Any?): Long = (color as Color).packed

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = box(color).copy(alpha = alpha).packed

    @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)

    @JvmStatic fun alpha(color: Long): Float = box(color).alpha

    @JvmStatic fun equalsColor(color: Long, other: Long): Boolean = box(color) == box(other)

    @JvmStatic fun colorSpaceOf(color: Long): ColorSpace = box(color).colorSpace

    /** Color.White and Color.Transparent under the names the Color2 callers read them by. */
    @JvmField val White: Long = WHITE
    @JvmField val Transparent: Long = TRANSPARENT

    @JvmStatic fun equalsValue(color: Long, other: Long): Boolean = equalsColor(color, other)

    /** Compose's Color.toString, e.g. "Color(1.0, 1.0, 1.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic fun colorToString(color: Long): String = box(color).toString()
}

/** The packed long of this color, as the lowered code passes colors. */
internal val Color.packed: Long get() = value.toLong()
