@file:JvmName("TextStyleCopies")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * [style] with the values whose bit in [defaults] is clear taken from the arguments: bit 0 the
 * color (packed), bit 1 the font size (packed text unit), bit 2 the weight. Every other value
 * stays [style]'s; the lowered callers keep all other bits set.
 */
fun copyTextStyle(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, defaults: Int): TextStyle =
    style.copy(
        color = if (defaults and 1 == 0) Color(color.toULong()) else style.color,
        fontSize = if (defaults and 2 == 0) unpackTextUnit(fontSize) else style.fontSize,
        fontWeight = if (defaults and 4 == 0) fontWeight else style.fontWeight,
    )
