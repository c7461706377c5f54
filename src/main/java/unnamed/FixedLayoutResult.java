/*
 * LayoutResult that returns the width, height, alignment-line map and placement block given to its
 * constructor; dispose does nothing and nothing is recomputed.
 */
package unnamed;

import java.util.Map;

public final class FixedLayoutResult implements LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final ComposableSlot placementBlock;

    /**
     * The map and placement block are stored by reference, so later changes to the passed map show
     * through getAlignmentLines.
     */
    public FixedLayoutResult(int width, int height, Map alignmentLines, ComposableSlot placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public final ComposableSlot getPlacementBlock() {
        return placementBlock;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }
}
