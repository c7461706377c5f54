package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.isSpecified

/**
 * Compose's [TextStyle] building under the names and argument lists the lowered UI code calls.
 * Colors arrive as packed longs and sizes as packed text units. The trailing mask is Kotlin's
 * default mask of TextStyle.copy: bit 1 leaves the color, bit 2 the font size and bit 4 the font
 * weight as the style has them; an unspecified size and a null weight or family also keep the style's own.
 */
object TextStyleSpec {
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = keptSize(style, fontSize, mask),
        fontWeight = if (mask and 4 != 0 || fontWeight == null) style.fontWeight else fontWeight,
        fontFamily = fontFamily ?: style.fontFamily,
    )

    /** The form whose first value is the font size, followed by weight and family. */
    @JvmStatic
    fun copy(
        style: TextStyle, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, fontStyle: Any?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, mask: Int,
    ): TextStyle = style.copy(
        fontSize = keptSize(style, fontSize, mask),
        fontWeight = if (mask and 4 != 0 || fontWeight == null) style.fontWeight else fontWeight,
        fontFamily = fontFamily ?: style.fontFamily,
    )

    @JvmStatic
    fun copyWith(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, mask: Int,
    ): TextStyle = copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, textDecoration, mask)

    /** A new TextStyle, as `new TextStyleSpec(color, fontSize, fontWeight, letterSpacing, ..., mask)` built it. */
    @JvmStatic
    fun of(
        color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int,
        textDirection: Int, lineHeight: Long, mask: Int,
    ): TextStyle = copy(TextStyle.Default, color, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, null, mask)

    private fun keptSize(style: TextStyle, fontSize: Long, mask: Int) =
        unpackTextUnit(fontSize).let { if (mask and 2 != 0 || !it.isSpecified) style.fontSize else it }
}
