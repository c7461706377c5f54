/*
 * Measures a single child under constraints shaped by the layout orientation and returns a sized
 * layout result. Only the minimum on the cross axis is kept: the minimum width for Vertical and
 * the minimum height for Horizontal. When expandMax is set, the main axis is left unbounded. The
 * child's measured size is then clamped back into the incoming constraints, and a PlacementLambda
 * holding this node, the size and the placeable positions the child.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function2;

public final class OrientationSizeNode extends ModifierNode implements MeasuringNode {
    public boolean expandMax;
    public LayoutOrientation orientation;
    public Function2 sizeProvider;

    @Override
    public final MeasureResult measure_3p2s80s(CacheEntryFactory measureScope, TimelineProvider measurable, long constraints) {
        // The minimum is passed through only on the cross axis, and the main-axis minimum is
        // always zero. For example, in Vertical orientation with min width 100 and min height 40,
        // the child sees min width 100 and min height 0.
        int minOrientationWidth = this.orientation == LayoutOrientation.Vertical ? ConstraintsUtil.minWidth(constraints) : 0;
        int minOrientationHeight = this.orientation == LayoutOrientation.Horizontal ? ConstraintsUtil.minHeight(constraints) : 0;
        // The maximum is dropped to Integer.MAX_VALUE only on the main axis and only when
        // expandMax is true. For example, in Horizontal orientation with expandMax true, the child
        // may measure wider than the incoming max width.
        int maxWidth = (this.orientation == LayoutOrientation.Vertical || !this.expandMax) ? ConstraintsUtil.maxWidth(constraints) : Integer.MAX_VALUE;
        int maxHeight = (this.orientation == LayoutOrientation.Horizontal || !this.expandMax) ? ConstraintsUtil.maxHeight(constraints) : Integer.MAX_VALUE;
        MeasuredPlaceable placeable = measurable.getFrameAt(ConstraintsFactory.create(minOrientationWidth, maxWidth, minOrientationHeight, maxHeight));
        // The reported size always respects the incoming constraints. For example, a child 500
        // wide under a max width of 300 reports 300, even though the placeable itself stays 500
        // wide.
        int width = IndexUtils.coerceInInt(placeable.width, ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints));
        int height = IndexUtils.coerceInInt(placeable.height, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints));
        PlacementLambda lambda = new PlacementLambda(this, width, placeable, height, measureScope);
        return measureScope.createEntryWithoutCallback(width, height, HttpMethod2.EMPTY, lambda);
    }
}
