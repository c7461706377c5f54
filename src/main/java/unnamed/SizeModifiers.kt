/*
 * Adapts Compose layout size modifiers for callers that pass dp values as raw floats and a
 * Modifier to extend. Each function converts its floats with .dp and returns the receiver with one
 * size modifier appended, so chained calls stack in order. The shared fill fields are built once
 * and reused. The forms that take a mask choose, for each bound, between the given value and
 * Dp.Unspecified through two private helpers.
 */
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
 * Compose's size modifiers under the names the lowered UI code calls them by.
 *
 * Sizes arrive as plain floats in dp; each call hands on to androidx.compose.foundation.layout.
 * The four-argument `...In` forms take Kotlin's default mask: bit 0 leaves the lower bound
 * unspecified, bit 1 the upper one.
 */
object SizeModifiers {
    /** The whole-size fill, as the lowered code reads it from a shared field. */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    /**
     * Every name from here to fillMaxSizeElement holds the same instance as fillMaxSize. They rely
     * on it being declared above them, since object properties initialize in text order and a
     * later declaration would leave these null.
     */
    @JvmField val FILL_MAX_SIZE: Modifier = fillMaxSize
    @JvmField val FillMaxSize: Modifier = fillMaxSize
    @JvmField val FILL_SIZE: Modifier = fillMaxSize
    @JvmField val FILL: Modifier = fillMaxSize
    @JvmField val fillSize: Modifier = fillMaxSize
    @JvmField val fillMax: Modifier = fillMaxSize
    @JvmField val fullSize: Modifier = fillMaxSize
    @JvmField val FULL_SIZE: Modifier = fillMaxSize
    @JvmField val fillMaxSizeModifier: Modifier = fillMaxSize
    @JvmField val fillMaxSizeElement: Modifier = fillMaxSize
    /**
     * A separate instance that fills only the width.
     */
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()

    /**
     * The one-value form sets width and height alike: size(m, 24f) gives a 24 dp square, as do
     * squareSize and sizeDp.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun squareSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun sizeDp(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun withSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun dimensions(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun setHeight(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun setWidth(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)
    /**
     * With min 48 and max 200, defaults 0 keeps both bounds, 1 drops the minimum, 2 drops the
     * maximum, and 3 drops both, which leaves no constraint.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(lower(min, defaults), upper(max, defaults))
    @JvmStatic fun heightRange(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        heightIn(modifier, min, max, defaults)
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(lower(min, defaults), upper(max, defaults))

    /**
     * Only bit 0 is tested here and only bit 1 in upper, so higher mask bits change nothing.
     */
    private fun lower(value: Float, defaults: Int): Dp = if (defaults and 1 != 0) Dp.Unspecified else value.dp
    private fun upper(value: Float, defaults: Int): Dp = if (defaults and 2 != 0) Dp.Unspecified else value.dp
}
