/*
 * Layout modifier node that takes a LayoutNode from the provider for the given constraints. It
 * reports that node's width and height as its own size, passes an empty map, and places through a
 * PlacementBlock holding this node and that node. It returns false from getShouldAutoInvalidate.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.layout.MeasureResult;

public final class AutoInvalidateMeasureNode extends DelegatingNode implements LayoutModifierNode {
    public float offsetX;
    public float offsetY;
    public boolean rtlAware;

    @Override
    public final MeasureResult measure_3p2s80s(CacheEntryFactory cacheEntryFactory, TimelineProvider timelineProvider, long constraints) {
        LayoutNode layoutNode = timelineProvider.getFrameAt(constraints);
        int width = layoutNode.width;
        int height = layoutNode.height;
        PlacementBlock placement = new PlacementBlock(this, layoutNode, 0);
        return cacheEntryFactory.layout(width, height, EmptyMaps.INSTANCE, placement);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
