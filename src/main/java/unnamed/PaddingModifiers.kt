package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Compose's padding modifier under the names the lowered UI code calls it by.
 *
 * Paddings arrive as plain floats in dp. The forms with a trailing int carry Kotlin's default
 * mask; every padding defaults to 0 dp, which is what those callers pass in the masked places.
 */
object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        paddingSymmetric(modifier, horizontal, vertical)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical)
    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical)
    @JvmStatic fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical)

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        padding(modifier, start, top, end, bottom)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        padding(modifier, start, top, end, bottom)
    @JvmStatic fun paddingLtrbDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        padding(modifier, start, top, end, bottom)
    @JvmStatic fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        padding(modifier, start, top, end, bottom)
    @JvmStatic fun paddingLtrb(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        padding(modifier, start, top, end, bottom)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical)

    /**
     * Compose's PaddingValues(start, top, end, bottom), in dp, built as a [RectLayout]. As above,
     * the trailing int is the default mask: the masked paddings arrive as 0.
     */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): RectLayout =
        RectLayout(start, top, end, bottom)
    @JvmStatic fun paddingValuesDefault(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): RectLayout =
        paddingValues(start, top, end, bottom)

    /** PaddingValues(horizontal = horizontal): left and right only, top and bottom stay 0 dp. */
    @JvmStatic fun symmetricPaddingDefault(horizontal: Float, defaults: Int): RectLayout =
        paddingValues(horizontal, 0f, horizontal, 0f)

    /**
     * PaddingValues' calculate*Padding, in dp as a plain float: the lowered code reads a Scaffold's
     * content padding through these (the real members are mangled for the Dp value class).
     */
    @JvmStatic fun topPadding(values: PaddingValues): Float = values.calculateTopPadding().value
    @JvmStatic fun bottomPadding(values: PaddingValues): Float = values.calculateBottomPadding().value
    @JvmStatic fun leftPadding(values: PaddingValues, layoutDirection: LayoutDirection): Float =
        values.calculateLeftPadding(layoutDirection).value
    @JvmStatic fun rightPadding(values: PaddingValues, layoutDirection: LayoutDirection): Float =
        values.calculateRightPadding(layoutDirection).value
}
