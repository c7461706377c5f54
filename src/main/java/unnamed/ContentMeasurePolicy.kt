/*
 * Measures a text node, either reusing the previous text layout under new constraints when nothing
 * that affects line breaking changed, or laying out a fresh MultiParagraph from the delegate's
 * paragraph intrinsics. A result that differs from the previous one is published into the
 * adapter's layout state. It is passed to the onFilterUpdated callback and to
 * TextFieldLayoutHelper, and it may launch a bring-into-view request. Each pass also stores a
 * minimum height taken from the first line when axis is 1, and reports rounded first and last
 * baselines. Both measure and maxIntrinsicWidth call layoutIntrinsics before reading
 * paragraphIntrinsics, which otherwise fails with an error.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Measure policy with no children to place: all sizing comes from the text held in adapter, and
 * the remaining properties are only used after a new layout result is produced.
 */
internal class ContentMeasurePolicy(
    val adapter: MutableTextBundle,
    val contentPadding: TextFieldController,
    val clipboardService: WindowFocusInfo,
    val localNetworkManager: CoroutineScope,
    val onFilterUpdated: Function1<TextLayoutResult, Unit>,
    val flingBehavior: StyledText,
    val hapticFeedback: IndexMapper,
    val trackMapper: Density,
    val trackGroupMapper: HandlerRegistry,
    val axis: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val state = adapter
        // The previous result is read without read observation, so this pass is not recorded as
        // depending on the layout state it replaces further down.
        val previousProxy = Snapshot.withoutReadObservation { state.layoutResult }
        val previousResult = previousProxy?.value
        val textDelegate = state.textDelegate
        val direction = layoutDirection
        val softWrap = textDelegate.softWrap
        val layoutResult = run layout@{
            if (previousResult != null) {
                val cachedParagraph = previousResult.multiParagraph
                val input = previousResult.layoutInput
                // A paragraph whose resolved fonts are stale must be laid out again, so the reuse
                // path is skipped entirely.
                if (!cachedParagraph.intrinsics.hasStaleResolvedFonts) {
                    val cachedConstraints = input.constraints
                    // Reuse needs the same text, layout-affecting style, placeholders, density,
                    // direction and font resolver, plus the unlimited-lines and Clip settings
                    // every fresh layout uses. Without soft wrap the width does not change line
                    // breaking, so only minWidth must match; with soft wrap maxWidth and maxHeight
                    // must match as well.
                    if (input.text == textDelegate.text &&
                        input.style.hasSameLayoutAffectingAttributes(textDelegate.style) &&
                        input.placeholders == textDelegate.placeholders &&
                        input.maxLines == Int.MAX_VALUE &&
                        input.softWrap == softWrap &&
                        input.overflow == TextOverflow.Clip &&
                        input.density == textDelegate.density &&
                        input.layoutDirection == direction &&
                        input.fontFamilyResolver == textDelegate.fontFamilyResolver &&
                        constraints.minWidth == cachedConstraints.minWidth &&
                        (!softWrap || constraints.maxWidth == cachedConstraints.maxWidth &&
                            constraints.maxHeight == cachedConstraints.maxHeight)
                    ) {
                        // Same layout inputs: reuse the cached paragraph under the new constraints
                        val reusedInput = TextLayoutInput(
                            input.text,
                            textDelegate.style,
                            input.placeholders,
                            input.maxLines,
                            input.softWrap,
                            input.overflow,
                            input.density,
                            input.layoutDirection,
                            input.fontFamilyResolver,
                            constraints,
                        )
                        // The cached paragraph's fractional size is rounded up, then clamped into
                        // the new constraints; for example, a paragraph 120.3 px wide measured
                        // under minWidth 150 is reported as 150 wide.
                        val size = constraints.constrain(
                            IntSize(
                                IdSetUtil.ceilToInt(cachedParagraph.width),
                                IdSetUtil.ceilToInt(cachedParagraph.height),
                            )
                        )
                        return@layout TextLayoutResult(reusedInput, cachedParagraph, size)
                    }
                }
            }
            // Computes the paragraph intrinsics that the width choice and the MultiParagraph below
            // both read.
            textDelegate.layoutIntrinsics(direction)
            var maxWidth = Int.MAX_VALUE
            val minWidth = constraints.minWidth
            // Width stays unbounded unless text wraps and the constraints give a finite maxWidth.
            if (softWrap && constraints.hasBoundedWidth) {
                maxWidth = constraints.maxWidth
            }
            if (minWidth != maxWidth) {
                val intrinsics = textDelegate.paragraphIntrinsics
                    ?: error("layoutIntrinsics must be called first")
                // The paragraph is laid out at its natural width, capped by the available width
                // rather than stretched to it: with minWidth 0, maxWidth 300 and an intrinsic
                // width of 180.2, it gets 181; with an intrinsic width of 500, it gets 300.
                maxWidth = IdSetUtil.ceilToInt(intrinsics.maxIntrinsicWidth).coerceIn(minWidth, maxWidth)
            }
            val intrinsics = textDelegate.paragraphIntrinsics
                ?: error("layoutIntrinsics must be called first")
            // Lays out with minimum width and height 0, the chosen width, the incoming maxHeight,
            // unlimited lines and clipped overflow.
            val paragraph = MultiParagraph(
                intrinsics,
                Constraints(0, maxWidth, 0, constraints.maxHeight),
                Int.MAX_VALUE,
                TextOverflow.Clip,
            )
            val size = constraints.constrain(
                IntSize(IdSetUtil.ceilToInt(paragraph.width), IdSetUtil.ceilToInt(paragraph.height))
            )
            // Records the incoming constraints with the settings actually used, so the reuse check
            // on the next pass compares against them.
            val input = TextLayoutInput(
                textDelegate.text,
                textDelegate.style,
                textDelegate.placeholders,
                Int.MAX_VALUE,
                softWrap,
                TextOverflow.Clip,
                textDelegate.density,
                direction,
                textDelegate.fontFamilyResolver,
                constraints,
            )
            TextLayoutResult(input, paragraph, size)
        }

        val width = layoutResult.size.width
        val height = layoutResult.size.height
        val multiParagraph = layoutResult.multiParagraph
        multiParagraph.intrinsics.hasStaleResolvedFonts
        // Publishing, callbacks and bring-into-view happen only when the result differs from the
        // previous one.
        if (previousResult != layoutResult) {
            // The new result keeps the previous coordinates until placement provides new ones, and
            // the stale flag is cleared.
            state.layoutResultState.value = LayoutResultHolder(layoutResult, previousProxy?.coordinates)
            state.isLayoutResultStale = false
            // Text changed while focused with a collapsed selection: bring it into view
            if (contentPadding.isEnabled && contentPadding.isEditable &&
                clipboardService.isWindowFocused &&
                state.selectionRange.value.collapsed &&
                state.highlightRange.value.collapsed &&
                state.hasFocus &&
                previousResult?.layoutInput?.text != layoutResult.layoutInput.text
            ) {
                // Bringing into view is launched on the supplied scope, so the suspending request
                // runs outside the measure pass.
                localNetworkManager.launch {
                    contentPadding.bringIntoView(trackGroupMapper)
                }
            }
            onFilterUpdated(layoutResult)
            // Runs after the callback, with the result already stored in state.
            TextFieldLayoutHelper.updateLayout(state, flingBehavior, hapticFeedback)
        }

        // On axis 1, the minimum height is the bottom of the first line rounded up, for example
        // 18.4 px becomes 19 px, converted to dp with the given density; any other axis stores 0.
        val minHeightPx = if (axis == 1) IdSetUtil.ceilToInt(multiParagraph.getLineBottom(0)) else 0
        state.minHeight.value = with(trackMapper) { minHeightPx.toDp() }

        // The node takes the text's constrained size and places nothing; the baselines are rounded
        // to whole pixels for alignment lines.
        return layout(
            width,
            height,
            mapOf(
                FirstBaseline to Math.round(layoutResult.firstBaseline),
                LastBaseline to Math.round(layoutResult.lastBaseline),
            ),
        ) {
        }
    }

    /**
     * Reports the unwrapped single-line width of the text, rounded up, and ignores the given
     * height.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        adapter.textDelegate.layoutIntrinsics(layoutDirection)
        val layoutCache = adapter.textDelegate.paragraphIntrinsics
        if (layoutCache == null) {
            error("layoutIntrinsics must be called first")
        } else {
            return IdSetUtil.ceilToInt(layoutCache.maxIntrinsicWidth)
        }
    }
}
