/*
 * A single function object dispatches on kind to one of four unrelated callbacks. Each branch
 * casts receiver and target to the types it expects and uses index as its own number. Kind 0
 * queues a download and clears a flag, and kind 1 prunes entries from a link's instance map. Kinds
 * 2 and 3 place a list item at a scroll-dependent offset, and every branch returns Unit.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The primary constructor takes receiver, index, target and kind in that order, and each kind
 * needs receiver and target of its matching types.
 */
class ActionLambda3(
    private val receiver: Any,
    private val index: Int,
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    constructor(holder: OrientedHolder, layoutNode: LayoutNode, index: Int) : this(holder, index, layoutNode, 3)

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val holder = receiver as DownloadViewModel
                @Suppress("UNCHECKED_CAST")
                val playerState = target as MutableValue<Boolean>
                // The argument is only checked to be an Int; its value is unused and any other
                // type throws.
                obj as Int
                holder.viewModelScope.launch { holder.enqueue(index) }
                // The flag is cleared right after the launch, without waiting for enqueue to
                // finish.
                playerState.value = false
                Unit
            }
            1 -> {
                val link = receiver as NavigationLink
                val lines = target as AlignmentLines
                val consumer = obj as ElementConsumerBase
                // Pruning runs only while the link's token still equals index and lines is still
                // the link's instance map; otherwise the call does nothing.
                if (link.token == index && lines == link.instances && consumer is ElementConsumerImpl) {
                    // 移除令牌与当前不一致的条目
                    val metadata = lines.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every group before the last scans 8 slots and the last scans 7:
                                // with lastIndex 2, group 0 gives 8 - ((-2).inv() ushr 31) = 8,
                                // and group 2 gives 8 - ((0).inv() ushr 31) = 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    // Each slot's status is the low byte of the shifted word, and
                                    // slotIndex = group * 8 + offset, so group 1 with offset 3 is
                                    // slot 11.
                                    if ((slot and 0xffL) < 128L) {
                                        val slotIndex = (group shl 3) + offset
                                        val key = lines.keys[slotIndex]
                                        val remove = lines.values[slotIndex] != index
                                        if (remove) {
                                            val observations = consumer.observations
                                            ScopeMaps.remove(observations, key, link)
                                            if (key is DerivedValue) {
                                                // The derived scope is dropped only once no
                                                // observation refers to the key any more.
                                                if (!observations.contains(key)) {
                                                    ScopeMaps.removeScope(consumer.derivedObservations, key)
                                                }
                                                link.dependencies?.remove(key)
                                            }
                                        }
                                        if (remove) {
                                            lines.removeAt(slotIndex)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    return Unit
                                }
                            }
                            if (group == lastIndex) {
                                return Unit
                            }
                            group++
                        }
                    }
                }
                Unit
            }
            2 -> {
                val holder = receiver as OffsetHolder
                val layoutNode = target as LayoutNode
                obj as ListItemInfo
                // Scroll is minus the smaller of index and the max offset clamped at zero: max 300
                // with index 500 gives -300, and a negative max gives 0.
                val max = holder.scrollState.maxOffset.intValue().let { if (it >= 0) it else 0 }
                val scroll = -(if (max <= index) max else index)
                val dx1 = if (holder.isVertical) 0 else scroll
                val dy1 = if (holder.isVertical) scroll else 0
                obj.inPlacementBlock = true
                ListItemInfo.placeRelative(obj, layoutNode, dx1, dy1, null, 12)
                obj.inPlacementBlock = false
                Unit
            }
            else -> {
                val holder = receiver as OrientedHolder
                val layoutNode = target as LayoutNode
                obj as ListItemInfo
                val layout = holder.layoutProvider.invoke() as LayoutResultHolder?
                val bounds = TypefaceCompatBase.computeIndicatorBounds(
                    obj,
                    holder.cursor,
                    holder.transform,
                    layout?.value,
                    false, layoutNode.width,
                )
                holder.scroller.update(Orientation2.Vertical, bounds, index, layoutNode.height)
                // The item sits at x 0 and is shifted by the negated, rounded scroller offset, so
                // an offset of 12.6 gives y -13.
                ListItemInfo.placeAt(obj, layoutNode, 0, Math.round(-holder.scroller.offset.floatValue()))
                Unit
            }
        }
    }
}
