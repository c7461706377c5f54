/*
 * Measures and places one item as a three-argument function. It looks up the item's frame for a
 * given size value, then asks the factory for an entry of that frame's width and height whose
 * content is a PlacementAction carrying the captured palette, reverse flag, insets and shape.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

public final class ItemPlacementFunction implements Function3 {
    public final ItemPalette layoutState;
    public final boolean reverseLayout;
    public final float startInset;
    public final float endInset;
    public final Shape sizeSpec;

    public ItemPlacementFunction(ItemPalette layoutState, boolean reverseLayout, float startInset, float endInset, Shape sizeSpec) {
        this.layoutState = layoutState;
        this.reverseLayout = reverseLayout;
        this.startInset = startInset;
        this.endInset = endInset;
        this.sizeSpec = sizeSpec;
    }

    @Override
    public final Object invoke(Object scope, Object measurables, Object constraints) {
        // The untyped arguments are cast to their expected types; a value of another type throws
        // ClassCastException.
        CacheEntryFactory factory = (CacheEntryFactory) scope;
        PlacedItem node = ((TimelineProvider) measurables).getFrameAt(((Size2) constraints).value);
        int width = node.width;
        int height = node.height;
        // The entry's size comes from the node unchanged; the insets and shape reach only the
        // PlacementAction.
        PlacementAction content = new PlacementAction(node, this.layoutState, this.reverseLayout, startInset, endInset, sizeSpec);
        return factory.createEntryWithoutCallback(width, height, HttpMethod2.INSTANCE, content);
    }
}
