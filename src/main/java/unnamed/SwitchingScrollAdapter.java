/*
 * Adapts a DraggableState, a LazyListState or a ProgressController to one scroll interface.
 * getItemOffset gives the pixel distance from the current position to an item. It reads the
 * distance from layout when the item is visible and otherwise estimates it from the average item
 * or page size. The helpers supply the first visible index, its scroll offset and the last visible
 * index for that estimate. scrollBy forwards to the delegate, and scrollToOffset snaps straight to
 * an item.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Scroll scope over one of three scroll states, selected by {@code kind}; scrolling itself goes through the delegate.
 */
public final class SwitchingScrollAdapter implements AnimationTarget {
    public final AnimationTarget delegate;
    public final SearchRequest source;
    /**
     * 0 selects DraggableState, 1 selects LazyListState and any other value selects
     * ProgressController; source must match, or the casts throw.
     */
    public final int kind;

    public SwitchingScrollAdapter(AnimationTarget animationTarget, SearchRequest scrollState, int i) {
        this.kind = i;
        this.source = scrollState;
        this.delegate = animationTarget;
    }

    @Override
    public final float scrollBy(float f) {
        int i = this.kind;
        AnimationTarget animationTarget = this.delegate;
        // Every kind forwards the delta to the delegate unchanged and returns its result.
        switch (i) {
            case 0:
            case 1:
                return animationTarget.scrollBy(f);
            default:
                return animationTarget.scrollBy(f);
        }
    }

    public final int getItemOffset(int i) {
        int i2 = this.kind;
        Integer valueOf = null;
        Object found = null;
        SearchRequest scrollState = this.source;
        switch (i2) {
            case 0:
                DraggableState draggableState = (DraggableState) scrollState;
                ScrolledPageLayout layoutInfo = draggableState.getLayoutInfo();
                // With nothing laid out there is no measured size to estimate from, so the result
                // is 0.
                if (layoutInfo.visibleItems.isEmpty()) {
                    return 0;
                }
                int startOffset = getStartSpacing();
                // getStartSpacing returns the first visible index and getFirstIndex the last
                // visible one, so this tests whether i is on screen.
                if (i <= getFirstIndex() && startOffset <= i) {
                    List list = layoutInfo.visibleItems;
                    int size = list.size();
                    int i3 = 0;
                    while (true) {
                        if (i3 < size) {
                            Object obj = list.get(i3);
                            // If i is in range but not found among the visible items, the result
                            // is 0.
                            if (((LazyItemPlaceable) ((LayoutNode) obj)).index == i) {
                                found = obj;
                                break;
                            }
                            i3++;
                        } else {
                            break;
                        }
                    }
                    LayoutNode layoutNode = (LayoutNode) found;
                    // The packed offset keeps the vertical position in the low 32 bits and the horizontal one in the high 32 bits.
                    if (layoutInfo.orientation == Orientation2.Vertical) {
                        if (layoutNode != null) {
                            valueOf = Integer.valueOf((int) (((LazyItemPlaceable) layoutNode).packedOffset & 4294967295L));
                        }
                    } else if (layoutNode != null) {
                        valueOf = Integer.valueOf((int) (((LazyItemPlaceable) layoutNode).packedOffset >> 32));
                    }
                    return valueOf != null ? valueOf.intValue() : 0;
                }
                // Grid estimate: the index distance is divided by slotsPerLine to get rows,
                // rounding away from zero through the (slotsPerLine - 1) term. The rows are then
                // multiplied by the average size, and the first item's offset is subtracted.
                int i4 = ((ScrolledPageLayout) draggableState.layoutInfoState.getValue()).slotsPerLine;
                int averageSize = SettingsUiUtils.averageMeasuredSize(layoutInfo);
                int startOffset2 = getStartSpacing();
                int i5 = i - getStartSpacing();
                int i6 = 1;
                if (i < startOffset2) {
                    i6 = -1;
                }
                // For example, with 3 per line, first visible index 4, offset 20 and average 100:
                // i = 10 gives (2 + 6) / 3 = 2 rows, so 200 - 20 = 180. i = 0 gives (-2 - 4) / 3 =
                // -2 rows, so -220.
                return ((i6 * (i4 - 1)) + i5) / i4 * averageSize - getEndSpacing();
            case 1:
                ComposeLayoutFlags intervalContent = ((LazyListState) scrollState).getLayoutInfo();
                if (intervalContent.visibleItems.isEmpty()) {
                    return 0;
                }
                int startOffset3 = getStartSpacing();
                if (i <= getFirstIndex() && startOffset3 <= i) {
                    List list2 = intervalContent.visibleItems;
                    int size2 = list2.size();
                    for (int i7 = 0; i7 < size2; i7++) {
                        Object obj2 = list2.get(i7);
                        if (((ListNode) obj2).index == i) {
                            found = obj2;
                            break;
                        }
                    }
                    ListNode listNode = (ListNode) found;
                    return listNode != null ? listNode.offset : 0;
                }
                int computeAverageSize = AppHelpers.computeAverageSize(intervalContent);
                // List estimate: for example, first visible index 4, offset 30 and average 50 with
                // i = 10 give 6 * 50 - 30 = 270.
                return ((i - getStartSpacing()) * computeAverageSize) - getEndSpacing();
            default:
                ProgressController progressController = (ProgressController) scrollState;
                // Pager: the whole pages still to go times the page size with spacing, minus the
                // fraction already scrolled into the current page. For example, a 1000-pixel page,
                // current page 2, fraction 0.25 and i = 4 give 2000 - 250 = 1750.
                int pages = i - ((ParcelableIntState) progressController.scrollPosition.currentPageState).getValue();
                int pixels = AnimationUtils.roundFloatToInt(progressController.getPageSizeWithSpacing() * pages
                        - ((FractionState) progressController.scrollPosition.pageOffsetState).getFloatValue() * progressController.getPageSizeWithSpacing() + 0.0f);
                // Adding and then subtracting computeLineHeight applies coerceInLong to the
                // absolute target, keeping it within [minOffset, maxOffset], so the returned delta
                // stays inside the scroll bounds.
                return (int) (MathUtils.coerceInLong(SubtitleComposablesKt.computeLineHeight(progressController) + pixels, progressController.minOffset, progressController.maxOffset)
                        - SubtitleComposablesKt.computeLineHeight(progressController));
        }
    }

    /**
     * Returns the index of the first visible item, or of the first visible page for the pager.
     */
    public final int getStartSpacing() {
        int i = this.kind;
        SearchRequest scrollState = this.source;
        switch (i) {
            case 0:
                return ((DraggableState) scrollState).scrollPosition.indexState.getIntValue();
            case 1:
                return ((LazyListState) scrollState).scrollPosition.indexState.getIntValue();
            default:
                return ((ProgressController) scrollState).firstVisiblePage;
        }
    }

    /**
     * Returns how far the first visible item or page is scrolled past its start.
     */
    public final int getEndSpacing() {
        int i = this.kind;
        SearchRequest scrollState = this.source;
        switch (i) {
            case 0:
                return ((DraggableState) scrollState).scrollPosition.offsetState.getIntValue();
            case 1:
                return ((LazyListState) scrollState).scrollPosition.offsetState.getIntValue();
            default:
                return ((ProgressController) scrollState).firstVisiblePageOffset;
        }
    }

    /**
     * Returns the last visible index. Kinds 0 and 1 give 0 when nothing is visible, while the
     * pager's last() throws NoSuchElementException on an empty page list.
     */
    public final int getFirstIndex() {
        int i = this.kind;
        SearchRequest scrollState = this.source;
        switch (i) {
            case 0:
                LayoutNode layoutNode = (LayoutNode) CollectionsKt.lastOrNull(((DraggableState) scrollState).getLayoutInfo().visibleItems);
                if (layoutNode != null) {
                    return ((LazyItemPlaceable) layoutNode).index;
                }
                return 0;
            case 1:
                ListNode listNode = (ListNode) CollectionsKt.lastOrNull(((LazyListState) scrollState).getLayoutInfo().visibleItems);
                if (listNode != null) {
                    return listNode.index;
                }
                return 0;
            default:
                return ((PageInfo) CollectionsKt.last(((ProgressController) scrollState).getLayoutInfo().visiblePages)).index;
        }
    }

    /**
     * Jumps without animation to item i, shifted by i2 pixels.
     */
    public final void scrollToOffset(int i, int i2) {
        int i3 = this.kind;
        SearchRequest scrollState = this.source;
        switch (i3) {
            case 0:
                ((DraggableState) scrollState).snapToItem(i, i2, true);
                return;
            case 1:
                ((LazyListState) scrollState).snapToItem(i, i2, true);
                return;
            default:
                ProgressController progressController = (ProgressController) scrollState;
                // The pager takes the offset as a fraction of the page; for example, 250 pixels on
                // a 1000-pixel page gives 0.25. A zero page size keeps the fraction at 0 rather
                // than producing infinity or NaN.
                float f = 0.0f;
                float n = progressController.getPageSizeWithSpacing();
                if (n != 0.0f) {
                    f = i2 / n;
                }
                progressController.snapToPage(i, f, true);
                return;
        }
    }
}
