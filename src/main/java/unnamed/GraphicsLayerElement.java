/*
 * Modifier element carrying a graphics-layer block. create builds an i10 node holding the block,
 * update writes the new block into the node's e field before passing the node to ox5.K, and
 * inspectableProperties names it graphicsLayer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class GraphicsLayerElement extends lk4 {
    public final Function1 block;

    public GraphicsLayerElement(Function1 block) {
        this.block = block;
    }

    @Override
    public final fk4 create() {
        return new i10(this.block);
    }

    @Override
    public final boolean equals(Object obj) {
        // Blocks compare by reference, so a block recreated on each pass makes two elements
        // unequal.
        return obj instanceof GraphicsLayerElement ? this.block == ((GraphicsLayerElement) obj).block : false;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }

    @Override
    public final void inspectableProperties(xg3 info) {
        info.a = "graphicsLayer";
        info.c.c(this.block, "block");
    }

    @Override
    public final void update(fk4 node) {
        i10 modifier = (i10) node;
        ox5.K(modifier, modifier.e = this.block);
    }
}
