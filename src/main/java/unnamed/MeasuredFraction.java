/*
 * Layout modifier node that measures its child with the given constraints and reports a result the
 * size of the child, handing placement to a MeasureLambda that holds the child and this node.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
public final class MeasuredFraction extends ModifierNodeBase implements MeasuringNode {
    public float fraction;
    public Object data;

    @Override
    public final MeasureOutcome measure_3p2s80s(CacheEntryFactory MeasurePolicy, TimelineProvider measurable, long j) {
        PlacedItem placeable = measurable.measure(j);
        int width = placeable.width;
        return MeasurePolicy.createEntryWithoutCallback(width, placeable.height, HttpMethod2.DEFAULT, new MeasureLambda(placeable, this, 5));
    }
}
