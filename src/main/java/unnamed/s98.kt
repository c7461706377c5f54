package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Compose foundation's padding functions (PaddingKt) under the obfuscated name the lowered UI code
 * calls them by, dp values as plain floats. The `mask` arguments are Kotlin's default masks: a set
 * bit leaves that side at 0 dp (bit 1 for the first side, 2 the second, 4 the third, 8 the fourth).
 */
object s98 {
    /** padding(all) */
    @JvmStatic fun q0(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic fun r0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with defaults. */
    @JvmStatic fun s0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = side(horizontal, mask, 1).dp, vertical = side(vertical, mask, 2).dp)

    /** padding(start, top, end, bottom) */
    @JvmStatic fun t0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) with defaults. */
    @JvmStatic fun u0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            side(start, mask, 1).dp, side(top, mask, 2).dp, side(end, mask, 4).dp, side(bottom, mask, 8).dp,
        )

    /** PaddingValues(horizontal, vertical) */
    @JvmStatic fun L(horizontal: Float, vertical: Float): PaddingValues =
        PaddingValues(horizontal = horizontal.dp, vertical = vertical.dp)

    /** PaddingValues(start, top, end, bottom) with defaults. */
    @JvmStatic fun O(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(side(start, mask, 1).dp, side(top, mask, 2).dp, side(end, mask, 4).dp, side(bottom, mask, 8).dp)

    /** PaddingValues.calculateStartPadding, in dp. */
    @JvmStatic fun a0(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** PaddingValues.calculateEndPadding, in dp. */
    @JvmStatic fun Z(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    private fun side(value: Float, mask: Int, bit: Int): Float = if (mask and bit != 0) 0f else value
}
