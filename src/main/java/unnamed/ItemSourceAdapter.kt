/*
 * Adapts the ft3 owner to ScrollableItemsState. Scrolling, snapshots and start and end indices are
 * handed to the owner. fetchItems measures one entry for each key pair that the current layout
 * gives for an index.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.launch

class ItemSourceAdapter(private val owner: ft3) : ScrollableItemsState {

    override fun onRangeChanged(lower: Int, upper: Int) {
        val state = owner
        // The range update runs straight away. The visible-items callback runs only when the guard
        // check passes, and it runs later in the layout's coroutine scope.
        if (state.scrollGuard.check()) state.layoutState.value.coroutineScope.launch { onVisibleItemsChanged(state) }
        state.updateRange(lower, upper, false)
    }

    override fun scrollTo(index: Float, scrollOffset: AnimationSpec2, continuation: ScrollContinuation): Any? = UiUtils2.smoothScroll(owner, index, scrollOffset, continuation)

    override fun getSnapshot(): SwitchableWrapper = SwitchableWrapper(owner.currentLayout(), 8)

    override fun getStartIndex(): Int = owner.layoutHolder.startMeasure.consume()

    override fun getEndIndex(): Int = owner.layoutHolder.endMeasure.consume()

    fun fetchItems(index: Int): ArrayList<Any?> {
        val windowList = ArrayList<Any?>()
        val state = owner
        // Read the layout without registering snapshot read observers.
        val oldSnapshot = ComposeUtils.currentSnapshot()
        val oldSlot = oldSnapshot?.readerSlot()
        val frameSnapshot = ComposeUtils.takeNewSnapshot(oldSnapshot)
        // The finally block puts the previous snapshot back even if measuring throws.
        try {
            // When no layout is available, an empty list is returned.
            val layout = if (state.useCachedLayout) state.cachedLayout else state.layoutState.value
            layout?.let { opt ->
                val groups = ListHolder()
                groups.version = 1
                // Each pair gives the item index as its first value and the packed size as its
                // second. There is one result per pair, in order.
                val listResult = opt.keyProvider(index) as List<Pair3<*, *>>
                for (measuredIndex in 0 until listResult.size) {
                    val measurable: Pair3<*, *> = listResult[measuredIndex]
                    windowList.add(
                        owner.placer.measure(
                            index = (measurable.first as Number).toInt(),
                            size = (measurable.second as vq0).packedSize,
                            allowOverflow = false,
                            placer = ItemFactoryLambda(null, groups, listResult, index, opt),
                        )
                    )
                }
            }
        } finally {ComposeUtils.restoreSnapshot(oldSnapshot, frameSnapshot, oldSlot)}
        return windowList
    }

}
