/*
 * Packs many one-argument callbacks into one callable class that dispatches on kind, using count
 * and three untyped operands cast per branch. The branches record state reads for a derived
 * calculation, place a horizontally scrolled text field, settle a pager page, reorder a list,
 * place row children, and handle taps with a double-tap reselect. Each branch returns Unit, and
 * casts fail if operands don't match the kind.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchedLambda(
    val count: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {

    constructor(count: Int, first: Any?, second: MutableIntValue, third: Any?, kind: Int) :
        this(
            count = count,
            kind = kind,
            first = first,
            second = second,
            third = third,
        )

    /**
     * Always uses kind 4, the row placement branch.
     */
    constructor(first: Array<PlacedItem>, second: RowLayoutSpec, count: Int, third: IntArray) :
        this(
            count = count,
            kind = 4,
            first = first,
            second = second,
            third = third,
        )

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val derived = first as DerivedValue
                val nesting = second as IntHolder
                val readLevels = third as ReadLevelMap
                if (o !== derived) {
                    if (o is TrackedState) {
                        // Each read is stored at the lowest level seen. With nesting 5 and count 2
                        // the level is 3; an existing level 1 is kept, and an unseen state gets 3
                        // because the missing index compares against Int.MAX_VALUE.
                        val level = nesting.value - count
                        val index = readLevels.indexOf(o)
                        readLevels.store(
                            Math.min(level, if (index >= 0) readLevels.levels[index] else Int.MAX_VALUE),
                            o,
                        )
                    }
                    Unit
                } else {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
            }

            1 -> {
                val field = first as ScrollFieldLayout
                val measureScope = second as MeasureContext
                val placeable = third as PlacedItem
                val scope = o as Placement
                val cursorOffset = field.cursorOffset
                val scroller = field.scroller
                val transformed = field.transformedText
                val layoutResult = field.layoutProvider()?.result
                // The cursor rectangle is computed with the RTL flag, then drives the scroller
                // before placement.
                val rect = cursorRectFor(
                    scope,
                    cursorOffset,
                    transformed,
                    layoutResult,
                    measureScope.layoutDirection == Direction.Rtl,
                    placeable.width,
                )
                scroller.update(ScrollAxis.Horizontal, rect, count, placeable.width)
                // The child is shifted left by the rounded scroll offset: 12.6 places it at x =
                // -13.
                Placement.placeRelative(scope, placeable, Math.round(-scroller.offsetState.currentValue()), 0)
                Unit
            }

            2 -> {
                val scope = first as CoroutineScope
                val selectedPage = second as MutableIntValue
                val animation = third as AnimationHandle
                val pager = o as PagerController
                // The offset is rounded and clamped to 0..count-1, so 4.6 with count 3 gives page
                // 2.
                val page = (pager.scrollPosition.offset.value as Number).toFloat().roundToInt().coerceIn(0, count - 1)
                val state = selectedPage as SnapshotIntValue
                if (state.current != page) {
                    state.current = page
                } else {
                    // When the page is already selected, the pager is scrolled back to it instead;
                    // the animation stops in either case.
                    pager.coroutineScope.launch { pager.scrollToPage(page) }
                }
                scope.launch { animation.stop() }
                Unit
            }

            3 -> {
                val onReorder = first as (Any?) -> Any?
                val items = second as List<*>
                val item = (third as List<*>)[o as Int]
                // Works on a copy: the first equal element is removed and reinserted at count,
                // clamped to the list size. Moving a in [a, b, c] with count 5 gives [b, c, a].
                val collection = ListSnapshots.freeze(items) as Collection<*>
                val reordered = ArrayList<Any?>(collection)
                reordered.remove(item)
                reordered.add(count.coerceIn(0, reordered.size), item)
                onReorder(ListSnapshots.freeze(reordered))
                Unit
            }

            4 -> {
                val placeables = first as Array<PlacedItem>
                val layout = second as RowLayoutSpec
                val positions = third as IntArray
                val scope = o as Placement
                // Each child takes its x from positions at the same index and its y from its own
                // alignment or the row's, aligned within count.
                for ((index, placeable) in placeables.withIndex()) {
                    val childData = placeable.parentData() as? RowChildData
                    val alignment = childData?.alignment
                    val y = if (alignment != null) {
                        alignment.align(count, placeable.height, Direction.Ltr)
                    } else {
                        (layout.verticalAlignment as VerticalAligner).align(placeable.height, count)
                    }
                    Placement.place(scope, placeable, positions[index], y)
                }
                Unit
            }

            else -> {
                val onSelect = first as (Any?) -> Any?
                val selected = second as MutableIntValue
                val lastTapTime = third as MutableState<Any?>
                val index = o as Int
                val state = selected as SnapshotIntValue
                val current = state.current
                val lastTime = (lastTapTime.value as Number).toLong()
                val now = System.currentTimeMillis()
                // Tapping any index other than count calls onSelect and resets the state to -1 and
                // time 0. Tapping count records (count, now) without calling onSelect, so a second
                // tap 200 ms after one at 1000 emits a reselect and resets.
                val result = if (index != count) {
                    onSelect(o)
                    Pair(-1, 0L)
                } else {
                    val elapsed = now - lastTime
                    // A second tap on the selected entry within 350 ms emits a reselect event
                    if (current == index && 0L <= elapsed && elapsed <= 350L) {
                        ReselectEvents.flow.tryEmit(Unit)
                        Pair(-1, 0L)
                    } else {
                        Pair(index, now)
                    }
                }
                state.current = result.first
                lastTapTime.value = result.second
                Unit
            }
        }
    }
}
