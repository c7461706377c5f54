package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The theme's shape set (Material 3's Shapes, which the build's class path doesn't hold), as the
 * theme values and the popup shape defaults pass it.
 *
 * Built as DefaultParams(small, medium, large, extraLarge, defaults): bit 0 of defaults stands for
 * extraSmall, which callers never pass, bits 1 to 4 for the four given shapes; a shape whose bit is
 * set takes Material 3's default radius instead of the argument.
 */
class DefaultParams(
    small: CornerBasedShape?,
    medium: CornerBasedShape?,
    large: CornerBasedShape?,
    extraLarge: CornerBasedShape?,
    defaults: Int,
) {
    val extraSmall: CornerBasedShape = RoundedCornerShape(4.dp)
    val small: CornerBasedShape = if (defaults and 2 != 0) RoundedCornerShape(8.dp) else small!!
    val medium: CornerBasedShape = if (defaults and 4 != 0) RoundedCornerShape(12.dp) else medium!!
    val large: CornerBasedShape = if (defaults and 8 != 0) RoundedCornerShape(16.dp) else large!!
    val extraLarge: CornerBasedShape = if (defaults and 16 != 0) RoundedCornerShape(28.dp) else extraLarge!!
}
