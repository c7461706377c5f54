/*
 * Draws an extra layer over a node's content, clipped to the node's shape. onAttach gets a
 * graphics layer from the owner's graphics context and onDetach releases it. draw first paints the
 * content and then reads a ShadowConfig from sizeProvider. From that config it sets the layer's
 * color, blend mode and shadow offset, records a ShadowDrawBlock into the layer and draws the
 * layer with the canvas clipped to the shape's outline path. Nothing extra is drawn when the
 * config is null or no layer is attached.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ShadowOutlinePainter extends UiNode implements DrawingNode {
    public PaintProperties layer;
    public Shape shape;
    /**
     * Read on every draw; returning null skips the extra layer for that frame.
     */
    public ClickAction sizeProvider;
    public final LayerPaint paint;
    /**
     * Reused across frames and reset at the start of each draw.
     */
    public final OutlinePath path;
    /**
     * The radius last applied to the layer. It starts as NaN, which never equals any float, so the
     * first draw always sets the shadow offset.
     */
    public float lastInset;


    public ShadowOutlinePainter(Shape shape, ClickAction sizeProvider) {
        shape.getClass();
        this.shape = shape;
        this.sizeProvider = sizeProvider;
        this.paint = ClickModifiers.createPaint();
        this.path = PathFactory.create();
        this.lastInset = Float.NaN;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        OwnerView ownerView = (OwnerView) SharedHelpers.requireOwner(this);

        PaintProperties createLayer = ownerView.getGraphicsContext().createLayer();

        LayerRenderer layer = createLayer.layer;
        // The compositing strategy is set to 1 only when the layer reports a different one.
        if (layer.getCompositingStrategy() != 1) {
                        layer.setCompositingStrategy(1);
        }
        this.layer = createLayer;
    }

    @Override
    public final void onDetach() {
        // Releases the layer only if one was obtained. Clearing the field makes draw skip the
        // layer until the next attach and stops the same layer from being released twice.
        PaintProperties layer = this.layer;
        if (layer != null) {
            OwnerView ownerView = (OwnerView) SharedHelpers.requireOwner(this);

            ownerView.getGraphicsContext().releaseLayer(layer);
            this.layer = null;
        }
    }

    @Override
    public final void draw(BackdropLayer drawScope) {
        NodeDrawScope scope = (NodeDrawScope) drawScope;
        DrawContextInfo drawContext = scope.drawContext;

        // The content is drawn first, so the layer ends up on top of it.
        scope.drawContent();
        ShadowConfig config = (ShadowConfig) sizeProvider.invoke();
        if (config != null) {
            long offset = config.offset;
            PaintProperties layer = this.layer;
            if (layer != null) {
                // Radius and both offsets are converted from dp to pixels; the offset packs x and
                // y into one long.
                float borderRadius = scope.toPx_0680j_4(config.radius);
                float offsetX = scope.toPx_0680j_4(PackedOffset.x(offset));
                float offsetY = scope.toPx_0680j_4(PackedOffset.y(offset));
                long size = drawContext.getSize_NH_jbRc();

                LayoutDir layoutDirection = scope.getLayoutDirection();
                ValueSupplier outline = shape.createOutline_Pq9zytI(size, layoutDirection, drawScope);

                OutlinePath path = this.path;
                // Clears the previous frame's outline before this frame's outline is added.
                path.reset();
                if (outline instanceof RectOutline) {
                    OutlinePathBuilder.addRect(path, ((RectOutline) outline).rect);
                } else if (outline instanceof RoundedOutline) {
                    OutlinePathBuilder.addRoundRect(path, ((RoundedOutline) outline).roundRect);
                } else if (outline instanceof ValueProviderAdapter) {
                    OutlinePathBuilder.addPath(path, ((ValueProviderAdapter) outline).source);
                } else {
                    // Any other outline type aborts through the adapter. The content has already
                    // been drawn by this point.
                    MultiFunctionAdapter.throwAbort();
                    return;
                }
                this.paint.setAlpha(config.alpha);
                layer.setColor(config.color);
                int blendMode = config.blendMode;
                int blendMode2 = layer.layer.getBlendMode_0nO6VwU();
                if (blendMode2 != blendMode) {

                    layer.layer.setBlendMode_s9anfk8(blendMode);
                }
                float f = this.lastInset;
                // The shadow offset changes only when the radius changes. A radius of 0 or less
                // clears it with null, while 4px gives ShadowOffset(4, 4).
                if (f != borderRadius) {
                    ShadowOffset drawShadowLayer;
                    if (borderRadius > 0.0f) {
                        drawShadowLayer = new ShadowOffset(borderRadius, borderRadius);
                    } else {
                        drawShadowLayer = null;
                    }
                    layer.setShadowOffset(drawShadowLayer);
                    this.lastInset = borderRadius;
                }
                ShadowDrawBlock lambda = new ShadowDrawBlock(this, outline, offsetX, offsetY);
                // Records the ShadowDrawBlock, which is given the outline and the pixel offsets,
                // into the layer over a rectangle the size of the drawing area.
                scope.drawWithLayer(AssReflection.sizeToRect(drawContext.getSize_NH_jbRc()), lambda, layer);
                Canvas2 canvas = drawContext.canvasProvider.canvas();
                // save and restore limit the outline clip to drawing the layer, so later drawing
                // on this canvas is not clipped.
                canvas.save();
                canvas.clipPath(path);

                AbstractSerialEncoder.drawNode(drawScope, layer);
                canvas.restore();
            }
        }
    }

}
