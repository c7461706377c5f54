/*
 * Draws a blurred shadow of a shape in two phases that share cached state. prepareShadow renders
 * the shadow into a bitmap sized to the shape plus radius and spread margins and stores it in
 * cachedLayer. drawShadow then paints that bitmap shifted back by the same margins, and draws
 * nothing until a layer is stored. When drawShadow gets a brush and no color filter, it combines
 * the brush with the layer into a CompositeBrush, which is kept until a different brush arrives.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawTransform;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Shader;
import androidx.compose.ui.graphics.CanvasKt;

public final class ShadowPainterNode extends ShadowPainterBase {
    public BitmapImage cachedLayer;
    public CompositeBrush cachedBrush;
    public final ShadowParams shadowParams;
    /**
     * Reused for every draw in prepareShadow, and configurePaint sets it up again before each one.
     */
    public final LayerPaint shadowPaint;

    public ShadowPainterNode(ShadowParams shadowParams, ValueSupplier valueSupplier) {
        super(valueSupplier);
        this.shadowParams = shadowParams;
        this.shadowPaint = ClickModifiers.createPaint();
    }

    @Override
    public final void prepareShadow(long j, ShapePath path, long j2, DrawContext drawContext) {
        ShadowParams params = this.shadowParams;
        // Radius and spread are converted to pixels through drawContext, and j packs the shape's
        // width and height as two floats in its high and low 32 bits.
        float px = drawContext.toPx_0680j_4(params.radius);
        float px2 = drawContext.toPx_0680j_4(params.spread);
        LayerPaint layerPaint = this.shadowPaint;
        BitmapImage newLayer;
        if (path != null) {
            float f = 2.0f * px2;
            // Each side gets a margin of radius plus spread: for a 100 by 50 shape with radius 8
            // and spread 4, f2 is 24 and the bitmap is 124 by 74 after rounding up.
            float f2 = px * 2.0f + f;
            float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) + f2;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) + f2;
            BitmapImage createBitmapWithColorSpace = AppUtils.createBitmapWithColorSpace(
                    (int) ((float) Math.ceil(intBitsToFloat)),
                    (int) ((float) Math.ceil(intBitsToFloat2)), 1);
            DrawCanvas canvas = CanvasKt.Canvas(createBitmapWithColorSpace);
            // With a positive spread, the path is shifted by spread plus radius and drawn twice,
            // first with mode 11 and then with mode 3 at stroke width 2 × spread; otherwise one
            // mode 11 pass draws it shifted by the radius alone.
            if (px2 > 0.0f) {
                canvas.translate(px2 + px, px2 + px);
                BlurMaskFilter maskFilter = null;
                canvas.drawPath(path, StringTruncateKt.configurePaint(layerPaint, 0,
                        px > 0.0f ? AppHelpers.createBlurMaskFilter(px) : null,
                        11));
                if (px > 0.0f) {
                    maskFilter = AppHelpers.createBlurMaskFilter(px);
                }
                LayerPaint strokePaint = StringTruncateKt.configurePaint(layerPaint, 0, maskFilter, 3);
                strokePaint.setStrokeWidth(f);
                canvas.drawPath(path, strokePaint);
            } else {
                StringTruncateKt.configurePaint(layerPaint, 0,
                        px > 0.0f ? AppHelpers.createBlurMaskFilter(px) : null,
                        11);
                canvas.translate(px, px);
                canvas.drawPath(path, layerPaint);
            }
            newLayer = createBitmapWithColorSpace;
        } else {
            float f3 = 2.0f * px2;
            float f4 = f3 + (2.0f * px);
            float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32)) + f4;
            float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L)) + f4;
            BitmapImage createBitmapWithColorSpace2 = AppUtils.createBitmapWithColorSpace(
                    (int) ((float) Math.ceil(intBitsToFloat3)),
                    (int) ((float) Math.ceil(intBitsToFloat4)), 1);
            DrawCanvas canvas2 = CanvasKt.Canvas(createBitmapWithColorSpace2);
            // The rectangle is inset by the radius on each side, so with the numbers above it
            // spans 8 to 116 across, a width of 108, which is the shape's 100 plus twice the
            // spread; j2 supplies the corner radii as packed x and y floats.
            canvas2.drawRoundRect(px, px, intBitsToFloat3 - px,
                    intBitsToFloat4 - px,
                    Float.intBitsToFloat((int) (j2 >> 32)),
                    Float.intBitsToFloat((int) (j2 & 4294967295L)),
                    StringTruncateKt.configurePaint(layerPaint, 0,
                            px > 0.0f ? AppHelpers.createBlurMaskFilter(px) : null,
                            11));
            newLayer = createBitmapWithColorSpace2;
        }
        this.cachedLayer = newLayer;
    }

    @Override
    public final void drawShadow(DrawContext drawScope, long j, ShapePath path, float f, DrawColorFilter colorFilter,
            TextFieldModifier textFieldModifier, int i) {
        TextFieldModifier overlayBrush = textFieldModifier;
        BitmapImage layer = this.cachedLayer;
        if (layer != null) {
            Bitmap bitmap = layer.bitmap;
            ShadowParams params = this.shadowParams;
            float px = drawScope.toPx_0680j_4(params.radius);
            // The offset is minus (spread plus radius), so the bitmap's top-left sits that far
            // above and to the left and the shadow lines up with the shape; with radius 8 and
            // spread 4 it is -12.
            float px2 = -(drawScope.toPx_0680j_4(params.spread) + px);
            // With no brush, or whenever a color filter is given, the layer is drawn as an image
            // at the packed offset (px2, px2) and the brush is ignored.
            if (textFieldModifier == null || colorFilter != null) {
                long bits = Float.floatToRawIntBits(px2);
                DrawContext.drawImageDefault(drawScope, layer,
                        (Float.floatToRawIntBits(px2) & 4294967295L) | (bits << 32),
                        f, colorFilter, i, 8);
                return;
            }
            CompositeBrush compositeBrush = this.cachedBrush;
            // The composite is rebuilt when none is cached or when its second brush does not equal
            // the given one.
            if (compositeBrush == null || !compositeBrush.secondBrush.equals(textFieldModifier)) {
                BitmapShader bitmapShader = ImageShaders.createBitmapShader(layer);
                ShaderWrapperBrush layerBrush = new ShaderWrapperBrush(bitmapShader);
                // A ShaderFactoryBrush is first turned into a shader sized to the bitmap's width
                // and height.
                if (textFieldModifier instanceof ShaderFactoryBrush) {
                    float width = bitmap.getWidth();
                    float height = bitmap.getHeight();
                    Shader shader = ((ShaderFactoryBrush) textFieldModifier)
                            .createShader_uvyYCjk(((long) Float.floatToRawIntBits(width) << 32)
                                    | (Float.floatToRawIntBits(height) & 4294967295L));
                    overlayBrush = new ShaderWrapperBrush(shader);
                }
                compositeBrush = new CompositeBrush(UiUtils.toCornerShapeOrSolid(layerBrush),
                        UiUtils.toCornerShapeOrSolid(overlayBrush));
                this.cachedBrush = compositeBrush;
            }
            ((DrawTransform) drawScope.getDrawState().transform).translate(px2, px2);
            try {
                float width = bitmap.getWidth();
                float height = bitmap.getHeight();
                DrawContext.drawRectDefault(drawScope, compositeBrush, 0L,
                        ((long) Float.floatToRawIntBits(width) << 32)
                                | (Float.floatToRawIntBits(height) & 4294967295L),
                        f, null, null, i, 50);
            } finally {
                ((DrawTransform) drawScope.getDrawState().transform).translate(-px2, -px2);
            }
        }
    }
}
