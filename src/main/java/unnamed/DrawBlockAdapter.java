/*
 * Draw modifier node that runs its block on the content draw scope first and then draws the
 * content, so whatever the block paints lies beneath the content.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class DrawBlockAdapter extends ModifierNode implements DrawModifierNode {
    public ComposableSlot block;

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        block.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }
}
