/*
 * Wraps a measured page layout as a Compose MeasureResult and carries the paging and scroll state
 * measured with it. Size, alignment lines, rulers, callbacks and placement pass straight through
 * to the wrapped placeable. withScrollOffset tries to shift the already positioned items by an
 * offset instead of measuring again: it returns null whenever the shift cannot be applied, and
 * otherwise edits the shared items list in place and returns a new layout pointing at the adjusted
 * page. packedSize exposes the wrapped width and height as one long.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class ScrolledPageLayout implements MeasureResult {
    /**
     * Both paddings are compared against the edge items' sizes to decide whether a shift fits.
     */
    public final int afterContentPadding;
    public final FlowHolder arrangement;
    public final int beforeContentPadding;
    /**
     * withScrollOffset only does work while this is false.
     */
    public final boolean canScroll;
    /**
     * Supplies the page count through its offset field; when null, withScrollOffset returns null.
     */
    public final RenderBatch connection;
    public final CoroutineScope coroutineScope;
    /**
     * withScrollOffset subtracts the offset from this to pick the page of the layout it returns.
     */
    public final int currentPage;
    public final int maxScroll;
    public final int minScroll;
    public final Function1 nestedScroll;
    public final ContentScope orientation;
    public final MeasureResult placeable;
    public final float placementAnimator;
    /**
     * LazyItemPlaceable entries; withScrollOffset edits them in place and hands this same list to
     * the layout it builds.
     */
    public final List items;
    public final Function1 keyProvider;
    public final int pageOffsetLimit;
    /**
     * In a layout built by withScrollOffset this holds the int offset that was applied.
     */
    public final float pageOffset;
    /**
     * Becomes true in a shifted layout when the offset is positive, and stays true once set.
     */
    public final boolean reverseLayout;
    public final int spacing;
    public final int viewportSize;

    public ScrolledPageLayout(RenderBatch connection, int currentPage, boolean reverseLayout, float pageOffset, MeasureResult placeable, float placementAnimator, boolean canScroll, CoroutineScope coroutineScope, ContentScope orientation, int pageOffsetLimit, Function1 keyProvider, Function1 nestedScroll, int spacing, List items, int beforeContentPadding, int afterContentPadding, int viewportSize, FlowHolder arrangement, int minScroll, int maxScroll) {
        this.connection = connection;
        this.currentPage = currentPage;
        this.reverseLayout = reverseLayout;
        this.pageOffset = pageOffset;
        this.placeable = placeable;
        this.placementAnimator = placementAnimator;
        this.canScroll = canScroll;
        this.coroutineScope = coroutineScope;
        this.orientation = orientation;
        this.pageOffsetLimit = pageOffsetLimit;
        this.keyProvider = keyProvider;
        this.nestedScroll = nestedScroll;
        this.spacing = spacing;
        this.items = items;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.viewportSize = viewportSize;
        this.arrangement = arrangement;
        this.minScroll = minScroll;
        this.maxScroll = maxScroll;
    }

    @Override // unnamed.Disposable
    public final void placeChildren() {
        // Placement is done entirely by the wrapped result.
        this.placeable.placeChildren();
    }

    @Override // unnamed.Disposable
    public final Map getAlignmentLines() {
        return this.placeable.getAlignmentLines();
    }

    @Override // unnamed.Disposable
    public final Function1 getRulers() {
        return this.placeable.getRulers();
    }

    @Override // unnamed.Disposable
    public final Function2 getMeasureCallback() {
        return this.placeable.getMeasureCallback();
    }

    @Override // unnamed.Disposable
    public final Function1 getPlacementBlock() {
        return this.placeable.getPlacementBlock();
    }

    public final ScrolledPageLayout withScrollOffset(int offset, boolean useSpring) {
        List items;
        int firstAxisSize;
        int firstTotal;
        int lastAxisSize;
        int lastTotal;
        // Gives up at once when canScroll is true or there are no items.
        if (!this.canScroll && !(items = this.items).isEmpty()) {
            RenderBatch connection = this.connection;
            if (connection != null) {
                int pageCount = connection.offset;
                // New page index: with currentPage 4 and offset 1 it is 3, which must lie in [0,
                // pageCount).
                int index = this.currentPage - offset;
                if (index >= 0) {
                    if (index < pageCount) {
                        LazyItemPlaceable first = (LazyItemPlaceable) CollectionsKt.first(items);
                        LazyItemPlaceable last = (LazyItemPlaceable) CollectionsKt.last(items);
                        // Both edge items must have placed false, or no shift is tried.
                        if (!first.placed && !last.placed) {
                            int afterPadding = this.afterContentPadding;
                            int beforePadding = this.beforeContentPadding;
                            FlowHolder flowHolder = this.arrangement;
                            // Negative offset: at each edge, total size plus axis size minus
                            // padding must exceed -offset. Example: offset -10, first total size
                            // 30, axis size 0 and padding 25 give 5, which is at most 10, so null
                            // is returned.
                            if (offset < 0) {
                                firstAxisSize = ServerCardHelper.getAxisSize(first, flowHolder);
                                firstTotal = (first.getTotalSize() + firstAxisSize) - beforePadding;
                                lastAxisSize = ServerCardHelper.getAxisSize(last, flowHolder);
                                lastTotal = (last.getTotalSize() + lastAxisSize) - afterPadding;
                                if (Math.min(firstTotal, lastTotal) <= (-offset)) {
                                    return null;
                                }
                            } else {
                                // Zero or positive offset: padding minus axis size must exceed the
                                // offset at both edges. Example: padding 40 and axis size 20 give
                                // 20, so offset 10 passes while offset 20 returns null; offset 0
                                // passes only if both results are positive.
                                firstAxisSize = ServerCardHelper.getAxisSize(first, flowHolder);
                                firstTotal = beforePadding - firstAxisSize;
                                lastAxisSize = ServerCardHelper.getAxisSize(last, flowHolder);
                                lastTotal = afterPadding - lastAxisSize;
                                if (Math.min(firstTotal, lastTotal) <= offset) {
                                    return null;
                                }
                            }
                            int size = ((Collection) items).size();
                            for (int i = 0; i < size; i++) {
                                LazyItemPlaceable item = (LazyItemPlaceable) items.get(i);
                                item.getClass();
                                // Items whose placed flag is true keep their position.
                                if (!item.placed) {
                                    // Packed offset: x in the high 32 bits, y in the low 32 bits; only y moves.
                                    long position = item.placedOffset;
                                    int x = (int) (position >> 32);
                                    int y = (int) (position & 0xffffffffL);
                                    long high = x;
                                    // y gains the offset within 32 bits while x is kept: x 3, y
                                    // 100 and offset -10 give x 3, y 90.
                                    item.placedOffset = (high << 32) | ((y + offset) & 0xffffffffL);
                                    // With useSpring, each placeable's animator entry under this
                                    // item's key is shifted the same way so it moves with the
                                    // item; slots with no entry are skipped.
                                    if (useSpring) {
                                        int placeableCount = item.placeables.size();
                                        for (int slot = 0; slot < placeableCount; slot++) {
                                            PlaceableEntry entry = item.animator.findEntry(slot, item.key);
                                            if (entry != null) {
                                                long entryOffset = entry.offset;
                                                int entryX = (int) (entryOffset >> 32);
                                                entry.offset = ((offset + ((int) (entryOffset & 0xffffffffL))) & 0xffffffffL) | ((long) entryX << 32);
                                            }
                                        }
                                    }
                                }
                            }
                            // The list passed on is the one just edited, so this layout and the
                            // returned one share the shifted items.
                            return new ScrolledPageLayout(this.connection, index, this.reverseLayout || offset > 0, offset, this.placeable, this.placementAnimator, this.canScroll, this.coroutineScope, this.orientation, this.pageOffsetLimit, this.keyProvider, this.nestedScroll, this.spacing, items, this.beforeContentPadding, this.afterContentPadding, this.viewportSize, flowHolder, this.minScroll, this.maxScroll);
                        }
                    }
                }
            }
        }
        // Reached for every rejected condition above.
        return null;
    }

    // Width in the high 32 bits, height in the low 32 bits.
    public final long packedSize() {
        // Masking the height stops a negative height from overwriting the width bits through sign
        // extension.
        return ((long) this.placeable.getWidth() << 32) | (this.placeable.getHeight() & 0xffffffffL);
    }

    @Override // unnamed.Disposable
    public final int getHeight() {
        return this.placeable.getHeight();
    }

    @Override // unnamed.Disposable
    public final int getWidth() {
        return this.placeable.getWidth();
    }
}
