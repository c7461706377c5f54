/*
 * Sizes a balloon from its content or from fixed sizes in the spec. It measures the children
 * against a width and a height limit taken from the spec and the available width. It then pushes
 * the resulting size into the balloon holder in three ways: it resizes the provider, rewrites the
 * layout params, and publishes the size to sizeState. The layout itself reports zero size and
 * places nothing, so measuring is done only to find that size.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

private class BalloonMeasurePolicy(
    private val maxWidth: Int,
    private val spec: BalloonBuilder,
    private val padding: Int,
    private val fillWidth: Boolean,
    private val balloonHolder: BalloonHolder,
    private val sizeState: MutableStateHolder<BalloonLayoutInfo>,
) :
    MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Int.MIN_VALUE in the spec means the size follows the content.
        val maxAllowedHeight = (if (spec.height == Int.MIN_VALUE) maxWidth * 2 else spec.height).coerceAtLeast(0)
        // With a content width, maxWidth 400 and padding 32 give 368. A fixed spec.width of 500
        // gives min(500, 400) = 400.
        var targetWidth = if (spec.width != Int.MIN_VALUE) minOf(spec.width, maxWidth) else (maxWidth - padding).coerceAtLeast(0)
        targetWidth = targetWidth.coerceAtLeast(0)
        if (!fillWidth) {
            // Without fillWidth, the padding is always honoured, so the 400 from a fixed width
            // shrinks to 368.
            targetWidth = targetWidth.coerceAtMost((maxWidth - padding).coerceAtLeast(0))
        }
        targetWidth = targetWidth.coerceAtLeast(0)
        // With fillWidth, minWidth equals maxWidth, which forces every child to exactly
        // targetWidth.
        val childConstraints = Constraints(minWidth = if (fillWidth) targetWidth else 0, maxWidth = targetWidth, minHeight = 0, maxHeight = maxAllowedHeight)
        val placeables = measurables.map { measurable -> measurable.measure(childConstraints) }
        if (placeables.isNotEmpty()) {
            val resolvedHeight = when (spec.height) {
                // A content-sized height is the height of the tallest child.
                Int.MIN_VALUE -> placeables.maxOf { it.height }.coerceAtLeast(0)
                else -> maxAllowedHeight
            }
            val resolvedWidth = when (spec.width) {
                // A content-sized width is the widest child, clamped to both the screen width and
                // maxWidth.
                Int.MIN_VALUE -> placeables.maxOf { it.width }.coerceIn(0, spec.screenWidth).coerceAtMost(maxWidth).coerceAtLeast(0)
                else -> targetWidth
            }
            // A zero width or height skips every update, so the balloon keeps its previous size.
            if (resolvedWidth > 0 && resolvedHeight > 0) {
                with(balloonHolder.balloon) { providerHolder.resizeTo(resolvedWidth, resolvedHeight) }
                // The cast fails if layoutParams is null, so the holder must already have params
                // before it is measured.
                balloonHolder.layoutParams = (balloonHolder.layoutParams as ViewGroup.LayoutParams).apply {
                    width = resolvedWidth
                    height = resolvedHeight
                }
                sizeState.value = BalloonLayoutInfo(resolvedWidth, resolvedHeight)
            }
        }
        return layout(0, 0) { }
    }
}
