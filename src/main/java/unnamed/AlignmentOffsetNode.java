/*
 * Turns the top or bottom part of an inset difference into a layout height. updateInsets
 * recomputes combinedOffset from startOffset minus the consumed insets and then asks the
 * coordinator to measure again, so measure always reads a current offset. The alignment's kind
 * chooses which edge is used.
 */
package unnamed;

public final class AlignmentOffsetNode extends InsetsConsumingNode implements MeasuringNode {
    public WindowInsetValues startOffset;
    public VerticalSide alignment;
    public WindowInsetValues combinedOffset;

    @Override
    public final WindowInsetValues calculateInsets(final WindowInsetValues insets) {
        // Received insets pass through unchanged.
        return insets;
    }

    @Override
    public final void updateInsets() {
        // This has to run before the remeasure request so that measure sees the new difference.
        this.combinedOffset = new InsetDifference(this.startOffset, this.consumedInsets);
        super.updateInsets();
        SharedHelpers.getNodeCoordinator(this).requestRemeasure();
    }

    @Override
    public final MeasureOutcome measure_3p2s80s(final CacheEntryFactory scope, final TimelineProvider measurable, final long constraints) {
        final VerticalSide side = this.alignment;
        final WindowInsetValues combinedOffset = this.combinedOffset;
        int offset;
        switch (side.kind) {
            // Kind 0 uses the top edge; every other kind uses the bottom edge.
            case 0:
                offset = combinedOffset.getTop(scope);
                break;
            default:
                offset = combinedOffset.getBottom(scope);
                break;
        }
        // A zero offset lays out an empty 0 by 0 box and never measures the child.
        if (offset == 0) {
            return scope.layout(0, 0, HttpMethod2.EMPTY, new LibraryStateHandler(3));
        }
        final PlaceableBox placeable = measurable.measure(Size2.create(0, constraints, 0, offset, offset, 3));
        // The reported height is the offset, not the child's height; the width comes from the
        // child.
        return scope.layout(placeable.width, offset, HttpMethod2.EMPTY, new PlaceAction(placeable, 7));
    }
}
