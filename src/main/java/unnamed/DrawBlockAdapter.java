package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawBlockAdapter extends ModifierNode implements DrawModifier {
    public ComposableSlot block;

    /**
     * The block runs before drawContent, so the content is painted over whatever the block draws.
     */
    @Override
    public final void draw(DrawContext contentDrawScope) {
        block.invoke(contentDrawScope);
        ((DrawScope) contentDrawScope).drawContent();
    }
}
