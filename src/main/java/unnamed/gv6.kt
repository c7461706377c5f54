package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose foundation's size modifiers (SizeKt) under the obfuscated name the lowered UI code calls
 * them by, dp values as plain floats. The `mask` arguments are Kotlin's default masks: a set bit
 * leaves that bound at its default, Dp.Unspecified (no bound).
 */
object gv6 {
    /** fillMaxSize(), the shared whole-size element. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth() */
    @JvmStatic fun e(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** height(dp) */
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size(dp) */
    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(dp) */
    @JvmStatic fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** size(width, height) */
    @JvmStatic fun a(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** heightIn(min, max): bit 1 leaves min unbounded, bit 2 max. */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(bound(min, mask and 1), bound(max, mask and 2))

    /** widthIn(min, max): bit 1 leaves min unbounded, bit 2 max. */
    @JvmStatic fun q(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(bound(min, mask and 1), bound(max, mask and 2))

    private fun bound(value: Float, defaulted: Int): Dp = if (defaulted != 0) Dp.Unspecified else value.dp
}
