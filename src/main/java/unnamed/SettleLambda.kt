/*
 * A two-argument callback whose behaviour is chosen by id. Id 0 is a predicate on enter/exit
 * phases and reads hold from an ExitSpecImpl target. Any other id handles a drag event for a
 * ReorderDragHandler. It adds the pointer delta to the drag offset, corrects for scroll, and
 * starts or stops edge auto-scroll. When no scroll is running and the mutex is free, it launches a
 * move to an overlapping visible item.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class SettleLambda(
    val target: Any?,
    val id: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            0 -> {
                val current = first as EnterExitPhase?
                val next = second as EnterExitPhase?
                val postExit = EnterExitPhase.PostExit
                // The result is true only when both phases are PostExit and the exit data does not
                // hold; a null phase gives false.
                current == postExit && next == postExit && !(target as ExitSpecImpl).data.hold
            }
            else -> {
                val change = first as PointerChange
                val delta = (second as PackedOffset).packedValue
                // The pointer change is consumed before any state is read, so other handlers do
                // not also act on this drag.
                change.consume()
                val state = (target as ReorderDragHandler).state
                val mutex = state.moveMutex
                val scroller = state.scroller
                val listState = state.listState
                val dragDelta = state.dragDelta
                // The drag offset adds up over events: each call adds only this event's delta to
                // the stored total.
                val totalDelta = PackedOffset.plus(dragDelta.value.packedValue, delta)
                dragDelta.value = PackedOffset(totalDelta)
                val dragged = state.draggedItem()
                if (dragged != null) {
                    // The scroll correction is applied to the state and also added to the item's
                    // start, so the bounds stay in the same frame after scrolling.
                    val correction = state.scrollCorrection(state.scrollPosition())
                    state.applyScrollCorrection(correction)
                    val itemOffset = dragged.offset()
                    // 被拖动项当前的起点与终点
                    val start = PackedOffset.plus(
                        OffsetMath.fromInts((itemOffset shr 32).toInt(), (itemOffset and 0xffffffffL).toInt()),
                        correction,
                    )
                    // The end corner is the start corner plus the item's width and height.
                    val size = SizeMath.toFloatSize(dragged.size())
                    val startX = PackedOffset.x(start)
                    val endX = FloatSizes.width(size) + startX
                    val startY = PackedOffset.y(start)
                    val end = OffsetMath.fromFloats(endX, FloatSizes.height(size) + startY)
                    val info = listState.layoutInfo()
                    val padding = state.contentPadding
                    val visible = when (info.kind) {
                        8 -> ListGeometry.visibleRange(info, padding)
                        else -> ListGeometry.visibleRange(info, padding)
                    }
                    val visibleStart = visible.start
                    val visibleEnd = visible.end
                    // In reversed lists, and in right-to-left horizontal lists, the probe is
                    // measured from the end corner minus handleOffset instead of the start corner.
                    val flipped = listState.layoutInfo().isReversed() ||
                        (state.layoutDirection == LayoutDir.Rtl && state.axis() == Axis.Horizontal)
                    val anchor = if (flipped) {
                        PackedOffset.minus(end, state.handleOffset)
                    } else {
                        PackedOffset.plus(start, state.handleOffset)
                    }
                    val axis = state.axis()
                    val paddingInfo = listState.layoutInfo()
                    val leadingPadding = when (paddingInfo.kind) {
                        8 -> (paddingInfo.source as GridLayoutSnapshot).beforeContentPadding
                        else -> (paddingInfo.source as ListLayoutSnapshot).beforeContentPadding
                    }
                    // The probe moves back by the leading content padding along the main axis
                    // only, so it can be compared with the visible range.
                    val shift = -leadingPadding
                    val shiftOffset = when (axis) {
                        Axis.Vertical -> IntOffsets.pack(0, shift)
                        Axis.Horizontal -> IntOffsets.pack(shift, 0)
                    }
                    val probe = PackedOffset.plus(
                        anchor,
                        OffsetMath.fromInts((shiftOffset shr 32).toInt(), (shiftOffset and 0xffffffffL).toInt()),
                    )
                    // Both distances are clamped at zero. A probe past an edge counts as touching
                    // it.
                    val toStart = (AxisMath.mainAxis(probe, state.axis()) - visibleStart).coerceAtLeast(0.0f)
                    val toEnd = (visibleEnd - AxisMath.mainAxis(probe, state.axis())).coerceAtLeast(0.0f)
                    val threshold = state.edgeThreshold
                    // 靠近边缘时按距离换算自动滚动速度，离开边缘则停止滚动
                    val scrolling = if (toStart < threshold) {
                        // Speed falls off linearly, from 5 at the edge to 0 at the threshold. With
                        // threshold 40 and toStart 20, (20+40)/80 = 0.75, which gives (1 − 0.75) ×
                        // 10 = 2.5. The start edge is checked before the end edge.
                        val speed = (1.0f - ((toStart + threshold) / (threshold * 2.0f)).coerceIn(0.0f, 1.0f)) * 10.0f
                        scroller.start(
                            ScrollDirection.BACKWARD,
                            speed,
                            { state.backwardScrollLimit() },
                            { state.onAutoScroll(ScrollDirection.BACKWARD) },
                        )
                    } else if (toEnd < threshold) {
                        val speed = (1.0f - ((toEnd + threshold) / (threshold * 2.0f)).coerceIn(0.0f, 1.0f)) * 10.0f
                        scroller.start(
                            ScrollDirection.FORWARD,
                            speed,
                            { state.forwardScrollLimit() },
                            { state.onAutoScroll(ScrollDirection.FORWARD) },
                        )
                    } else {
                        // Stopping runs in scroller.scope, and scrolling counts as false for this
                        // event.
                        scroller.scope.launch { scroller.stop() }
                        false
                    }
                    // If the mutex is held, this event skips the target search. The lock covers
                    // only the search and the launch, not the move itself.
                    if (mutex.tryLock()) {
                        val scrollJob = scroller.job
                        // Items are reordered only while no auto-scroll job is active and this
                        // event started none, so moves do not race the scroll.
                        if ((scrollJob == null || !scrollJob.isActive) && !scrolling) {
                            val targetItem = state.findTarget(
                                Regions.between(start, end),
                                listState.layoutInfo().visibleItems(),
                                predicate = { it != dragged },
                            )
                            if (targetItem != null) {
                                state.scope.launch { state.moveItem(dragged, targetItem) }
                            }
                        }
                        mutex.unlock()
                    }
                }
                // The drag branch always returns Unit.
                Unit
            }
        }
    }
}
