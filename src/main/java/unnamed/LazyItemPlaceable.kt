/*
 * Represents one measured lazy-layout item and places its placeables. setPosition, or placeAt,
 * must run first: it packs the item's offset and lane into placedOffset and stores the bounds that
 * drawPlaceables checks, and drawPlaceables fails if it never ran. For each placeable,
 * drawPlaceables looks up an animation by placeable index and key and shifts the position by that
 * animation's delta. It then adds scrollOffsetValue and places the placeable, with the animation's
 * layer when there is one.
 */
package unnamed

import kotlinx.coroutines.launch

// A measured item: holds its placeables, its packed position and placement bounds, and
// places the placeables, applying the item's placement animation when there is one.
class LazyItemPlaceable(
    private val index: Int,
    private val key: Any,
    private val sizeOfItem: Int,
    private val spacing: Int,
    private val layoutDirection: ItemLayoutDirection,
    private val beforeContentOffset: Int,
    private val afterContentOffset: Int,
    private val placeables: List<MeasuredPlaceable>,
    private val scrollOffsetValue: Long,
    private val contentType: Any?,
    private val animator: ItemAnimator,
    private val animationDuration: Long,
    private val laneSpan: Int,
    private val sizeLimit: Int,
) : GridItemInfo, MeasuredItem {

    /**
     * setPosition sets this to -beforeContentOffset, and drawPlaceables subtracts each placeable's
     * height from it to get the lower bound.
     */
    private var crossAxisOffset = 0
    /**
     * setPosition sets this to layoutHeight + afterContentOffset as the upper bound; for example,
     * a height of 800 and an after-offset of 20 give 820.
     */
    private var mainAxisOffset = 0
    /**
     * Only getSmoothingDuration sets this.
     */
    private var placed = false
    /**
     * Int.MIN_VALUE means setPosition has not run yet, and drawPlaceables checks for it before
     * placing anything.
     */
    private var targetOffset = Int.MIN_VALUE

    // Largest height among the placeables
    private val maxPlaceableSize: Int = run {
        // Stays 0 when there are no placeables.
        var size = 0
        for (i in 0 until placeables.size) {
            size = maxOf(size, placeables[i].height)
        }
        size
    }
    private val mainAxisSize = maxPlaceableSize
    private val crossAxisSize = sizeOfItem
    private val baseOffset = 0

    // Cross axis size in the high, main axis size in the low 32 bits
    private val size = (crossAxisSize.toLong() shl 32) or (mainAxisSize.toLong() and 0xFFFFFFFFL)
    /**
     * Holds the offset in the high 32 bits and the lane in the low 32 bits, and stays 0 until
     * setPosition runs.
     */
    private var placedOffset = 0L
    /**
     * lastIndex and lastFlag keep the firstVisibleIndex and firstVisibleOffset of the last
     * setPosition call; placeAt stores -1 in both.
     */
    private var lastIndex = -1
    private var lastFlag = -1

    override fun getBaseOffset() = baseOffset
    override fun getIndex(): Int = index
    override fun getKey(): Any = key
    override fun getStartTime() = animationDuration
    override fun getSizeLimit() = sizeLimit
    override fun getItems(): List<MeasuredPlaceable> = placeables
    override fun getSpacing() = spacing
    override fun getPlaceableCount() = laneSpan
    /**
     * Returns the same packed offset whatever index i is.
     */
    override fun getItemOffset(i: Int) = placedOffset
    override fun getMainAxisSize() = mainAxisSize
    override fun getSizeOfItem() = sizeOfItem
    /**
     * The main axis size plus spacing; for example, 120 + 8 gives 128.
     */
    fun getTotalSize() = mainAxisSize + spacing
    override fun getSmoothingDuration(): kotlin.Unit {
        placed = true
    }
    override fun placeAt(lane: Int, offset: Int, layoutWidth: Int, layoutHeight: Int) {
        setPosition(lane, offset, layoutWidth, layoutHeight, -1, -1)
    }

    /**
     * Stores the packed position (mirrored for right-to-left layouts) and the bounds
     * outside of which a running placement animation is handed over.
     */
    fun setPosition(
        lane: Int,
        offset: Int,
        layoutWidth: Int,
        layoutHeight: Int,
        firstVisibleIndex: Int,
        firstVisibleOffset: Int
    ) {
        targetOffset = layoutHeight
        placedOffset = (
                if (layoutDirection == ItemLayoutDirection.Rtl) {
                    // For example, a width of 1080, an offset of 100 and an item size of 300 give
                    // 680, so the item's far edge sits 100 from the right.
                    layoutWidth - offset - sizeOfItem
                } else {
                    offset
                }.toLong() shl 32
                ) or (lane.toLong() and 0xFFFFFFFFL)
        lastIndex = firstVisibleIndex
        lastFlag = firstVisibleOffset
        crossAxisOffset = -beforeContentOffset
        mainAxisOffset = layoutHeight + afterContentOffset
    }

    /**
     * Places every placeable; with [positionOffset] set the animation's raw offset is
     * snapped to the placed offset instead of being animated.
     */
    fun drawPlaceables(bc: ListItemInfo, positionOffset: Boolean) {
        if (targetOffset == Int.MIN_VALUE) {
            Checks.fail("position() should be called first")
        }
        val placeables = placeables
        val count = placeables.size
        for (i in 0 until count) {
            val placeable = placeables[i]
            // For example, a beforeContentOffset of 0 and a height of 50 give -50, and a value at
            // or below -50 counts as beyond the lower bound.
            val minOffset = crossAxisOffset - placeable.height
            val maxOffset = mainAxisOffset
            var displayOffset = placedOffset

            val rawAnimators = animator.getAnimation(i, key)
            var layer: DrawLayer? = null

            if (rawAnimators != null) {
                // Snapping writes the placed offset as the raw offset, skips the delta and leaves
                // finalOffset unrecorded.
                if (positionOffset) {
                    rawAnimators.rawOffset = displayOffset
                } else {
                    // 0x7FFFFFFF7FFFFFFF marks a raw offset that was not set yet
                    val origin =
                        if (!PackedOffset.isEqual(rawAnimators.rawOffset, 9223372034707292159L)) {
                            rawAnimators.rawOffset
                        } else {
                            displayOffset
                        }
                    // The animated position is the origin plus the current placement delta.
                    val animValue = PackedOffset.plus(origin, rawAnimators.placementDelta.value.packed)
                    // Both checks read the low 32 bits, which setPosition fills with the lane.
                    val x = (displayOffset and 0xFFFFFFFFL).toInt()
                    val x1 = (animValue and 0xFFFFFFFFL).toInt()
                    // The task is launched only while the animation is running and both the placed
                    // and animated values lie beyond the same bound.
                    if (
                        ((x <= minOffset && x1 <= minOffset) ||
                        (x >= maxOffset && x1 >= maxOffset)) &&
                        rawAnimators.isAnimating.value
                    ) {
                        rawAnimators.scope.launch(block = ItemAnimationTask(rawAnimators, null, 1))
                    }
                    displayOffset = animValue
                }
                layer = rawAnimators.layer
            }

            // The scroll offset is added after the animation, so it is part of neither rawOffset
            // nor the delta.
            val finalOffset = PackedOffset.plus(displayOffset, scrollOffsetValue)

            if (!positionOffset && rawAnimators != null) {
                // Recorded only on the animated path, as the position actually used.
                rawAnimators.finalOffset = finalOffset
            }

            // With a layer, placement is notified first and the placeable's own placementOffset is
            // added; otherwise placeItem receives the final offset alone.
            if (layer != null) {
                ListItemInfo.notifyPlacement(placeable, bc)
                placeable.placeWithLayer(
                    PackedOffset.plus(finalOffset, placeable.placementOffset),
                    0f,
                    layer
                )
            } else {
                ListItemInfo.placeItem(
                    bc,
                    placeable, finalOffset,
                    null, 6
                )
            }
        }
    }

}
