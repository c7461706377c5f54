/*
 * Adapts a PagerState to LazyScrollInfo by reading the pager's layout info and scroll position.
 * Scroll progress is modeled as the page number times 500 plus the current page offset. Viewport
 * figures come from the packed viewport size and the start and end offsets. Scrolling to an index
 * is handed to scrollToPage.
 */
package unnamed;


import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class PagerScrollState implements LazyScrollInfo {
    public final PagerState state;
    public final boolean reverseLayout;
    public final FlowHolder viewportSize;

    public PagerScrollState(PagerState emitter, boolean reverseLayout) {
        this.state = emitter;
        this.reverseLayout = reverseLayout;
        this.viewportSize = PlayerHelpers.createFlowState(new CollapseStateLambda(emitter, 3));
    }

    @Override // unnamed.LazyScrollInfo
    public final int getFirstVisibleItem() {
        PagerState emitter = this.state;
        // Vertical pagers read the low 32 bits of the packed viewport size, others the high 32
        // bits; e.g. width 1080 over height 1920 yields 1920 when vertical.
        return (int) (emitter.getLayoutInfo().orientation == Orientation2.Vertical ? emitter.getLayoutInfo().getViewportSize() & 4294967295L : emitter.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override // unnamed.LazyScrollInfo
    public final ItemInfo3 getItemLayoutInfo() {
        boolean reverse = this.reverseLayout;
        FlowHolder flowHolder = this.viewportSize;
        // reverseLayout swaps the pair's order, putting the state value first.
        return reverse ? new ItemInfo3(((Number) flowHolder.getValue()).intValue(), 1) : new ItemInfo3(1, ((Number) flowHolder.getValue()).intValue());
    }

    @Override // unnamed.LazyScrollInfo
    public final int getLastVisibleItem() {
        PagerState emitter = this.state;
        // End minus start offset: a start of -40 and an end of 1000 give 1040.
        return (-emitter.getLayoutInfo().viewportStartOffset) + emitter.getLayoutInfo().viewportEndOffset;
    }

    @Override // unnamed.LazyScrollInfo
    public final float getAverageItemSize() {
        PagerState emitter = this.state;
        int page = emitter.scrollPosition.currentPage.getIntValue();
        int offset = emitter.scrollPosition.currentPageOffset.getIntValue();
        // Page 2 with offset 30 gives 1030, or 1130 while the pager can still scroll forward.
        return emitter.canScrollForward() ? (offset + (page * 500)) + 100.0f : offset + (page * 500);
    }

    @Override // unnamed.LazyScrollInfo
    public final Object getItemSlot(int index, SuspendWorker suspendWorker) {
        Object result = this.state.scrollToPage(index, 0, suspendWorker);
        // Passes the suspension marker up unchanged so the caller suspends; any finished result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override // unnamed.LazyScrollInfo
    public final float getScrollOffset() {
        PagerState emitter = this.state;
        return (emitter.scrollPosition.currentPage.getIntValue() * 500) + emitter.scrollPosition.currentPageOffset.getIntValue();
    }
}
