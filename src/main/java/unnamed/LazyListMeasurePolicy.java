/*
 * Measures individual items of a lazy list and wraps each result in a ListNode that carries what
 * is needed to place it. The constructor fixes the layout settings and derives child constraints
 * from the container constraints. measure ignores lane and span and forwards to measureItem.
 * measureItem looks up the item's key and content type, measures its children, and attaches the
 * layout direction and the paging host's current state.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

public final class LazyListMeasurePolicy extends LazyMeasuredItemProvider {
    public final boolean isVertical;
    /**
     * Assigned from the same constructor argument as measureScope; this reference supplies the
     * layout direction, the other is used to measure children.
     */
    public final LazyMeasureScope layoutScope;
    public final int itemsCount;
    public final int spaceBetweenItems;
    public final Alignment.Horizontal horizontalAlignment;
    public final VerticalAlignment verticalAlignment;
    public final boolean reverseLayout;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long visualItemOffset;
    public final PagingHost pagingHost;
    public final LazyListItemProvider itemProvider;
    public final LazyMeasureScope measureScope;
    /**
     * Cross axis runs from 0 to the container's maximum: widths for a vertical list, heights for a
     * horizontal one.
     */
    public final long childConstraints;

    public LazyListMeasurePolicy(long containerConstraints, boolean isVertical, LazyListItemProvider itemProvider,
            LazyMeasureScope measureScope, int itemsCount, int spaceBetweenItems, Alignment.Horizontal horizontalAlignment,
            VerticalAlignment verticalAlignment, boolean reverseLayout, int beforeContentPadding, int afterContentPadding,
            long visualItemOffset, PagingHost pagingHost) {
        super(3);
        this.isVertical = isVertical;
        this.layoutScope = measureScope;
        this.itemsCount = itemsCount;
        this.spaceBetweenItems = spaceBetweenItems;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.reverseLayout = reverseLayout;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualItemOffset = visualItemOffset;
        this.pagingHost = pagingHost;
        this.itemProvider = itemProvider;
        this.measureScope = measureScope;
        // children are unbounded along the scroll axis
        this.childConstraints = ConstraintsUtils.createConstraintsWithFlag(0, isVertical ? Constraints.maxWidth(containerConstraints) : Integer.MAX_VALUE, 0,
                !isVertical ? Constraints.maxHeight(containerConstraints) : Integer.MAX_VALUE, 5);
    }

    @Override
    public final LazyMeasureResult measure(int index, int lane, int span, long constraints) {
        // Lane and span are not used; only the index and constraints reach measureItem.
        return measureItem(index, constraints);
    }

    public final ListNode measureItem(int index, long constraints) {
        LazyListItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.provider.getContentType(index);
        // Children are measured with the constraints passed in, not with childConstraints.
        List placeables = measureItemChildren(measureScope, index, constraints);
        // The last item gets no trailing spacing: with itemsCount 5, index 4 gets 0 while index 2
        // gets spaceBetweenItems.
        int spacing = index == itemsCount - 1 ? 0 : spaceBetweenItems;
        LayoutDirection layoutDirection = layoutScope.measureScope.getLayoutDirection();
        // Paging state is read at measure time, so each node records the state that was current
        // when it was measured.
        PagingState pagingState = this.pagingHost.state;
        boolean isVertical = this.isVertical;
        Alignment.Horizontal horizontalAlignment = this.horizontalAlignment;
        VerticalAlignment verticalAlignment = this.verticalAlignment;
        boolean reverseLayout = this.reverseLayout;
        int beforeContentPadding = this.beforeContentPadding;
        int afterContentPadding = this.afterContentPadding;
        long visualItemOffset = this.visualItemOffset;
        return new ListNode(index, placeables, isVertical, horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout,
                beforeContentPadding, afterContentPadding, spacing, visualItemOffset, key, contentType, pagingState, constraints);
    }
}
