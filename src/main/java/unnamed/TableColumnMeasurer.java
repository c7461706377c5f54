package unnamed;

import java.util.List;

public final class TableColumnMeasurer {
    public final IntentHolder columnSpec;
    /**
     * Total item count; a row ending before it is followed by spacing.
     */
    public final int columnCount;
    /**
     * Spacing passed to every row except the last one.
     */
    public final int spacing;
    public final IntentHolder columnSpecRef;
    public final CellFactory cellFactory;
    public final PageLayout rowProvider;

    public TableColumnMeasurer(IntentHolder spec, int cols, int spacer, CellFactory cellFactory, PageLayout rowProvider) {
        this.columnSpec = spec;
        this.columnSpecRef = spec;
        this.columnCount = cols;
        this.spacing = spacer;
        this.cellFactory = cellFactory;
        this.rowProvider = rowProvider;
    }

    /**
     * Measure one row passed by the provider and return its packed {@link RenderBatch}.
     */
    public final RenderBatch measureRow(int virtualRow) {
        LayoutResult rowResult = this.rowProvider.getLine(virtualRow);
        int rowIndex = rowResult.firstIndex;
        int cellCount = rowResult.spans.size();

        int rowWidth = 0;
        int transitionOffset;
        // Spacing applies only to non-empty rows that end before the item count. For example, a
        // row starting at item 6 with 2 cells out of 8 items gets 0.
        if (cellCount != 0 && rowIndex + cellCount != this.columnCount) {
            transitionOffset = this.spacing;
        } else {
            transitionOffset = 0;
        }
        rowWidth = transitionOffset;
        LazyItemPlaceable[] placeables = new LazyItemPlaceable[cellCount];
        List spans = rowResult.spans;
        // Running column offset within the row. Each cell starts where the previous span ended, so
        // spans 1 and 2 start at columns 0 and 1.
        int spacerDuration = 0;
        int idx = 0;
        while (idx < cellCount) {
            int span = (int) ((ItemSpan) spans.get(idx)).value;
            long widthPx = this.getSpanWidth(spacerDuration, span);
            // Every cell receives the row's spacing value as its last argument.
            LazyItemPlaceable placeable = this.cellFactory.createItem(rowIndex + idx, spacerDuration, span, widthPx, rowWidth);
            placeables[idx] = placeable;
            spacerDuration += span;
            idx++;
        }
        // The batch gets columnSpec, which is the same object used to compute the span widths.
        return new RenderBatch(virtualRow, placeables, this.columnSpec, spans, rowWidth);
    }

    /**
     * Returns the pixel width of the span that starts at [globalCol] and spans [spanCount]
     * columns, expressed as a tight constraint.
     */
    public final long getSpanWidth(int globalCol, int spanCount) {
        IntentHolder spec = this.columnSpecRef;
        int[] columns = (int[]) spec.sizes;
        int n;
        if (spanCount == 1) {
            n = columns[globalCol];
        } else {
            int last = globalCol + spanCount - 1;
            int[] offsets = (int[]) spec.offsets;
            // Measures from the start of the first column to the end of the last, including the
            // gaps. For example, offsets 0 and 110 with sizes 100 and 100 give 110 + 100 - 0 =
            // 210.
            n = offsets[last] + columns[last] - offsets[globalCol];
        }
        int w = n;
        // Negative widths are clamped to zero.
        if (w < 0) {
            w = 0;
        }
        if (w < 0) {
            CheckHelper.throwIllegalArgument("width must be >= 0");
        }
        // The width is fixed at w, and the height is free from 0 up to Integer.MAX_VALUE.
        return ConstraintsUtils.createConstraints(w, w, 0, Integer.MAX_VALUE);
    }
}
