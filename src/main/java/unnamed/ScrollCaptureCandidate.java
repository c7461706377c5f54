/*
 * Immutable record of a scroll-capture candidate: a positioned node, its depth, its viewport
 * bounds in the window and its layout coordinates. toString lists all four values.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final Positioned node;
    public final int depth;
    public final RectBounds viewportBounds;
    public final LayoutModifier coordinates;

    public ScrollCaptureCandidate(Positioned positioned, int i, RectBounds rect,
                                  LayoutModifier coordinates) {
        this.node = positioned;
        this.depth = i;
        this.viewportBounds = rect;
        this.coordinates = coordinates;
    }

    @Override
    public String toString() {
        Positioned node = this.node;
        return "ScrollCaptureCandidate(node=" + node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ')';
    }
}
