/*
 * Adapts a ProgressController to LazyScrollInfo, reading every value from its current layout info
 * or item count at call time; reversed only changes the item range.
 */
package unnamed;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class ScrollInfoAdapter implements LazyScrollInfo {
    public final boolean reversed;
    public final ProgressController state;

    public ScrollInfoAdapter(ProgressController state, boolean z) {
        this.state = state;
        this.reversed = z;
    }

    @Override
    public final int getFirstVisibleItem() {
        // Takes the low 32 bits of packedSize for vertical layouts and the high 32 bits otherwise.
        return (int) (this.state.layoutInfo().orientation == Orientation2.Vertical ? this.state.layoutInfo().packedSize() & 0xFFFFFFFFL : this.state.layoutInfo().packedSize() >> 32);
    }

    @Override
    public final int getLastVisibleItem() {
        // Example: start 2 and end 9 give 7.
        return (-this.state.layoutInfo().start) + this.state.layoutInfo().end;
    }

    @Override
    public final float getAverageItemSize() {
        return ScrollMath.averageItemSize(this.state.layoutInfo(), this.state.itemCount());
    }

    @Override
    public final float getScrollOffset() {
        return SubtitleComposablesKt.computeLineHeight(this.state);
    }

    @Override
    public final ItemInfo3 getItemLayoutInfo() {
        if (this.reversed) {
            // Reversed gives the range (itemCount, 1), otherwise (1, itemCount).
            return new ItemInfo3(this.state.itemCount(), 1);
        }
        return new ItemInfo3(1, this.state.itemCount());
    }

    @Override
    public final Object getItemSlot(int i, ItemSlot continuation) {
        Object objAwaitItem = ProgressController.awaitItem(this.state, i, continuation);
        // Passes the coroutine suspension marker through unchanged, otherwise returns Unit once
        // awaitItem has completed.
        return (objAwaitItem == CoroutineSingletons.COROUTINE_SUSPENDED) ? objAwaitItem : UnitValue.INSTANCE;
    }
}
