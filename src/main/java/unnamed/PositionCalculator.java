/*
 * Places a popup at a tracked anchor point. It reads the current offset from its source, falls
 * back to the last good offset when the source reports unspecified, and remembers the offset used.
 * The result is the anchor's top-left plus the rounded offset plus an alignment shift for the
 * content size.
 */
package unnamed;

public final class PositionCalculator implements PositionProvider {
    public final AlignmentRule clock;
    public final OffsetSource timeSource;
    public long lastPosition;

    public PositionCalculator(AlignmentRule alignment, OffsetSource offsetSource) {
        this.clock = alignment;
        this.timeSource = offsetSource;
        this.lastPosition = 0L;
    }

    @Override
    public final long calculatePosition_llwVHH4(BoundsRect anchorBounds, long popupSize, LayoutDirectionMode layoutDirection, long contentSize) {
        long anchorPosition = this.timeSource.current();
        // An unspecified packed offset falls back to the last known position.
        if ((9223372034707292159L & anchorPosition) == 9205357640488583168L) {
            anchorPosition = this.lastPosition;
        }
        this.lastPosition = anchorPosition;
        // The alignment shift is computed against a zero-size space, so it depends only on the
        // content size and layout direction.
        long alignedOffset = this.clock.align(contentSize, 0L, layoutDirection);
        long rounded = SharedHelpers.roundPackedPoint(anchorPosition);
        // The popupSize argument does not affect the result.
        return OffsetUtils.plus(OffsetUtils.plus(anchorBounds.topLeft(), rounded), alignedOffset);
    }
}
