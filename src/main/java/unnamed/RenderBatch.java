/*
 * Positions one row of lazy item placeables: the constructor records the largest segment size and
 * a non-negative offset, and render places each segment using the span list and position table.
 */
package unnamed;

import java.util.List;

public final class RenderBatch {
    public final int id;
    public final LazyItemPlaceable[] segments;
    public final IntentHolder data;
    public final List items;
    public final int padding;
    public final int maxSize;
    public final int offset;

    public RenderBatch(int id, LazyItemPlaceable[] segments, IntentHolder data, List items, int padding) {
        this.id = id;
        this.segments = segments;
        this.data = data;
        this.items = items;
        this.padding = padding;
        // maxSize is the largest segment maxSize, or 0 with no segments; offset adds padding and
        // clamps at 0, so 40 with -50 gives 0 and 40 with 8 gives 48.
        int max = 0;
        for (LazyItemPlaceable segment : segments) {
            max = Math.max(max, segment.maxSize);
        }
        this.maxSize = max;
        int total = max + this.padding;
        this.offset = total >= 0 ? total : 0;
    }

    public final LazyItemPlaceable[] render(int rowMain, int colMain, int crossSize) {
        LazyItemPlaceable[] items = this.segments;
        int current = 0;
        int offset = 0;
        for (LazyItemPlaceable item : items) {
            // Spans come from the items field, not the local array, and it needs an entry per
            // segment; spans 2 and 1 place segments at positions[0] and positions[2].
            int span = (int) ((ItemSpan) this.items.get(current)).value;
            item.setPosition(rowMain, ((int[]) data.positions)[offset], colMain, crossSize, id, offset);
            offset += span;
            current++;
        }
        return items;
    }
}
