/*
 * Measure result for a paged layout that carries its item lists, page counts, viewport bounds and
 * scroll position alongside a wrapped MeasureResult. Width, height, alignment lines, the
 * placement, render and onPlaced blocks, and disposal all forward to that delegate. shift moves
 * every item by a pixel delta in place and returns an adjusted copy, or null when any of its
 * guards fails. Because the copy reuses the same list objects, a successful shift also changes the
 * items seen through this instance.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class PageLayoutInfo implements MeasureResult {
    public final List items;

    public final int beforeCount;

    public final int afterCount;

    public final int spacing;

    public final Orientation2 orientation;

    public final int viewportStart;

    public final int viewportEnd;

    public final int itemSpacing;

    public final PagingItem firstItem;

    public final PagingItem lastItem;

    public final float scrollFraction;

    public final int index;

    /**
     * shift sets this once a positive delta is applied and never clears it.
     */
    public final boolean canScrollBack;

    public final ComposeDefaults config;

    /**
     * When true, shift always returns null.
     */
    public final boolean pinned;

    public final List startPinned;

    public final List endPinned;

    public final CoroutineScope scope;

    public final ContentScope animationSpec;

    public final long timestamp;
    /**
     * Source of this result's size, alignment lines, placement, render and onPlaced blocks, and
     * disposal.
     */
    public final MeasureResult delegate;

    /**
     * Builds an empty layout: all three lists are w12.e, orientation is Horizontal, there are no
     * first or last items, fraction and index are 0, and the layout is not pinned and cannot
     * scroll back.
     */
    public PageLayoutInfo(int beforeCount, int afterCount, int spacing, int viewportStart, int viewportEnd, int itemSpacing, ComposeDefaults config, MeasureResult delegate, CoroutineScope scope, ContentScope animationSpec, long timestamp) {
        this(w12.e, beforeCount, afterCount, spacing, Orientation2.Horizontal, viewportStart, viewportEnd, itemSpacing, null, null, 0.0f, 0, false, config, delegate, false, w12.e, w12.e, scope, animationSpec, timestamp);
    }

    public PageLayoutInfo(List items, int beforeCount, int afterCount, int spacing, Orientation2 orientation, int viewportStart, int viewportEnd, int itemSpacing, PagingItem firstItem, PagingItem lastItem, float scrollFraction, int index, boolean canScrollBack, ComposeDefaults config, MeasureResult delegate, boolean pinned, List startPinned, List endPinned, CoroutineScope scope, ContentScope animationSpec, long timestamp) {
        this.items = items;
        this.beforeCount = beforeCount;
        this.afterCount = afterCount;
        this.spacing = spacing;
        this.orientation = orientation;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.itemSpacing = itemSpacing;
        this.firstItem = firstItem;
        this.lastItem = lastItem;
        this.scrollFraction = scrollFraction;
        this.index = index;
        this.canScrollBack = canScrollBack;
        this.config = config;
        this.delegate = delegate;
        this.pinned = pinned;
        this.startPinned = startPinned;
        this.endPinned = endPinned;
        this.scope = scope;
        this.animationSpec = animationSpec;
        this.timestamp = timestamp;
    }

    @Override
    public final void dispose() {
        this.delegate.dispose();
    }

    @Override
    public final Map alignmentLines() {
        return this.delegate.alignmentLines();
    }

    @Override
    public final Function1 placementBlock() {
        return this.delegate.placementBlock();
    }

    @Override
    public final Function2 renderBlock() {
        return this.delegate.renderBlock();
    }

    @Override
    public final Function1 onPlaced() {
        return this.delegate.onPlaced();
    }

    /**
     * Lowers index by delta and scrollFraction by delta / pageCount after moving each item in
     * items, startPinned and endPinned by delta. It returns null if the layout is pinned, items is
     * empty, firstItem or lastItem is null, the new index falls outside [0, pageCount), or the
     * fraction reaches ±0.5.
     */
    public final PageLayoutInfo shift(int delta) {
        int pageCount = this.beforeCount + this.afterCount;
        if (!this.pinned) {
            List items = this.items;
            if (!items.isEmpty() && this.firstItem != null) {
                // Index 3 with delta 1 gives newIndex 2, which is kept when pageCount is 10.
                int newIndex = this.index - delta;
                if (newIndex >= 0 && newIndex < pageCount) {
                    // With pageCount 10 and delta 2, deltaFraction is 0.2, so a fraction of 0.1
                    // becomes -0.1 and stays inside (-0.5, 0.5).
                    float deltaFraction = pageCount != 0 ? (float) delta / pageCount : 0.0f;
                    float scrollFraction = this.scrollFraction - deltaFraction;
                    if (this.lastItem != null && !(scrollFraction >= 0.5f) && !(scrollFraction <= -0.5f)) {
                        PagingItem first = (PagingItem) CollectionsKt.first(items);
                        PagingItem last = (PagingItem) CollectionsKt.last(items);
                        // For delta 5 with viewportStart 0, first.offset -20, viewportEnd 100 and
                        // last.offset 90, the minimum is min(20, 10) = 10 > 5, so the move
                        // proceeds; a delta of 10 would fail.
                        int viewportEnd = this.viewportEnd;
                        int viewportStart = this.viewportStart;
                        // The shift is applied in place only when the edge items leave enough room for it.
                        if (delta < 0
                                ? Math.min(first.offset + pageCount - viewportStart, last.offset + pageCount - viewportEnd) > -delta
                                : Math.min(viewportStart - first.offset, viewportEnd - last.offset) > delta) {
                            // The lists are mutated in place rather than copied, and the returned
                            // object shares them with this one.
                            int size = items.size();
                            for (int k = 0; k < size; k++) {
                                ((PagingItem) items.get(k)).move(delta);
                            }
                            List startPinned = this.startPinned;
                            int size1 = startPinned.size();
                            for (int k = 0; k < size1; k++) {
                                ((PagingItem) startPinned.get(k)).move(delta);
                            }
                            List endPinned = this.endPinned;
                            int size2 = endPinned.size();
                            for (int k = 0; k < size2; k++) {
                                ((PagingItem) endPinned.get(k)).move(delta);
                            }
                            // A positive shift enables back scrolling, and a negative one keeps
                            // the earlier flag.
                            boolean canScrollBack = this.canScrollBack || delta > 0;
                            // Only scrollFraction, index and canScrollBack differ from this
                            // instance; every other field, including the list references, is
                            // carried over.
                            return new PageLayoutInfo(this.items, this.beforeCount, this.afterCount, this.spacing, this.orientation, this.viewportStart, this.viewportEnd, this.itemSpacing, this.firstItem, this.lastItem, scrollFraction, newIndex, canScrollBack, this.config, this.delegate, this.pinned, this.startPinned, this.endPinned, this.scope, this.animationSpec, this.timestamp);
                        }
                    }
                }
            }
        }
        // Reached whenever any guard above fails, so no items are moved in that case.
        return null;
    }

    /**
     * Width goes into the high 32 bits and height into the low 32. Masking the height keeps a
     * negative value from filling the high bits, so width 2 and height 3 give 0x0000000200000003.
     */
    public final long packedSize() {
        MeasureResult delegate = this.delegate;
        return (long) delegate.getWidth() << 32 | delegate.getHeight() & 0xffffffffL;
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }
}
