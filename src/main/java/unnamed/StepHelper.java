/*
 * Computes the next index or main-axis offset one step beyond the visible items of a lazy layout.
 * Each method reads the last item when moving forward and the first item when moving backward, and
 * adds or subtracts one.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class StepHelper {
    public int index;
    public boolean enabled;
    public int count;
    public float fraction;
    public Object value;

    /**
     * For example, with visible items indexed 4 to 9, forward gives 10 and backward gives 3; an
     * empty item list makes first or last throw NoSuchElementException.
     */
    public static int stepLayoutIndex(ScrolledPageLayout scrolledPageLayout, boolean z) {
        if (!z) {
            return ((LazyItemPlaceable) CollectionsKt.first(scrolledPageLayout.items)).index - 1;
        }
        return ((LazyItemPlaceable) CollectionsKt.last(scrolledPageLayout.items)).index + 1;
    }

    /**
     * Same rule as stepLayoutIndex applied to the node list of ComposeLayoutFlags; nodes must be
     * non-empty.
     */
    public static int stepListIndex(ComposeLayoutFlags composeLayoutFlags, boolean z) {
        if (!z) {
            return ((ListNode) CollectionsKt.first(composeLayoutFlags.nodes)).index - 1;
        }
        return ((ListNode) CollectionsKt.last(composeLayoutFlags.nodes)).index + 1;
    }

    // Steps past the last item when moving forward, else before the first one
    public static int stepOffset(ScrolledPageLayout scrolledPageLayout, boolean z) {
        if (!z) {
            LazyItemPlaceable lazyItemPlaceable = (LazyItemPlaceable) CollectionsKt.first(scrolledPageLayout.items);
            Orientation2 arrangement = scrolledPageLayout.arrangement;
            Orientation2 orientation = Orientation2.Vertical;
            // Vertical arrangement uses lastFlag and any other orientation uses lastIndex, then
            // one is subtracted.
            return (arrangement == orientation ? lazyItemPlaceable.lastFlag : lazyItemPlaceable.lastIndex) - 1;
        }
        LazyItemPlaceable lazyItemPlaceable2 = (LazyItemPlaceable) CollectionsKt.last(scrolledPageLayout.items);
        Orientation2 arrangement2 = scrolledPageLayout.arrangement;
        Orientation2 orientation2 = Orientation2.Vertical;
        // For example, if the last item's lastFlag is 120 in a vertical layout, the result is 121.
        return (arrangement2 == orientation2 ? lazyItemPlaceable2.lastFlag : lazyItemPlaceable2.lastIndex) + 1;
    }
}
