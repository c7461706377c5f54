/*
 * Defines a drawing target that exposes its canvas, size and layout direction, plus abstract draw
 * primitives. The static helpers fill in defaults from a flags bitmask, with one bit per optional
 * argument, and then call the matching primitive. Sizes and offsets are two floats packed into a
 * long, and subtractSizes does component-wise arithmetic on that packing.
 */
package unnamed;


import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function1;
public interface DrawContext extends ContentScope {

    /**
     * Flag 4 sets alpha to 1, flag 0x10 drops the color filter, flag 0x20 sets blend mode 3, and
     * flag 8 replaces the style with Fill.
     */
    public static void drawPainterWithDefaults(DrawContext drawContext, Painter painter, TextUnit size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int flags) {
        if ((flags & 4) != 0) alpha = 1.0f;
        if ((flags & 0x10) != 0) colorFilter = null;
        if ((flags & 0x20) != 0) blendMode = 3;
        drawContext.drawPainterInternal(painter, size, alpha, (flags & 8) != 0 ? Fill.INSTANCE : style, colorFilter, blendMode);
    }

    /**
     * The high 32 bits hold the width and the low 32 bits hold the height, each as raw float bits.
     * For example, (100, 50) minus (20, 10) gives the packed value (80, 40).
     */
    public static long subtractSizes(long a, long b) {
        float widthDiff = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float heightDiff = Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (b & 0xFFFFFFFFL));
        return (long) Float.floatToRawIntBits(widthDiff) << 32 | Float.floatToRawIntBits(heightDiff) & 0xFFFFFFFFL;
    }

    void drawPainterInternal(Painter painter, TextUnit size, float alpha, Brush brush, ColorFilter colorFilter, int blendMode);

    Canvas getCanvas();

    /**
     * The layer records this drawing target, its layout direction and size, and the block wrapped
     * in a LayerDrawLambda.
     */
    default void drawWithLayer(long size, Function1 block, PaintProperties paint) {
        paint.record(this, getLayoutDirection(), size, new LayerDrawLambda(this, block, 1));
    }

    /**
     * The last argument is 1 by default and becomes 0 only when flag 0x10 is set.
     */
    public static void drawRectWithDefaults(DrawContext drawContext, long color, long topLeft, long size, float cornerRadius, int flags) {
        drawContext.drawCircleInternal(color, topLeft, size, cornerRadius, (flags & 0x10) == 0 ? 1 : 0);
    }

    /**
     * This is the canvas size halved, taken as the center point.
     */
    default long getCenter() {
        return MathUtils.halveOffset(getCanvas().getSize());
    }

    LayoutDirection getLayoutDirection();

    default long getSize_NH_jbRc() {
        return getCanvas().getSize();
    }

    /**
     * Flag 2 zeroes topLeft. Flag 4 makes the size the canvas size minus that offset. Flags 8,
     * 0x10 and 0x40 reset the angle to 1, the style to Fill and the blend mode to 3.
     */
    public static void drawSectorWithDefaults(DrawContext drawContext, long color, long topLeft, long size, float startAngle, DrawStyle style, int blendMode, int flags) {
        if ((flags & 2) != 0) topLeft = 0;
        drawContext.drawSector(
                color,
                topLeft,
                (flags & 4) != 0 ? subtractSizes(drawContext.getSize_NH_jbRc(), topLeft) : size,
                (flags & 8) != 0 ? 1.0f : startAngle,
                (flags & 0x10) != 0 ? Fill.INSTANCE : style,
                (flags & 0x40) != 0 ? 3 : blendMode
        );
    }

    void drawTextAtCenter(float alpha, long offset, TextUnit text);

    void drawCircleInternal(long color, long topLeft, long size, float startAngle, int blendMode);

    public static void drawCircleAtCenter(DrawContext drawContext, long color, float radius, long center, DrawStyle style, int flags) {
        // The default radius is half the canvas's smaller dimension. For example, a 200x120 canvas
        // gives 60.
        if ((flags & 2) != 0) radius = FloatSize.minDimension(drawContext.getSize_NH_jbRc()) / 2.0f;
        if ((flags & 4) != 0) center = drawContext.getCenter();
        drawContext.drawCircleAtOffset(color, radius, center, (flags & 0x10) != 0 ? Fill.INSTANCE : style);
    }

    /**
     * With flags 2 and 4 both set, the image spans from the origin to the full canvas, because the
     * size is computed from the already-zeroed offset.
     */
    public static void drawImageRectWithDefaults(DrawContext drawContext, TextUnit image, long topLeft, long size, float alpha, Brush brush, ColorFilter colorFilter, int blendMode, int flags) {
        long offset = (flags & 2) != 0 ? 0 : topLeft;
        long displaySize = (flags & 4) != 0 ? subtractSizes(drawContext.getSize_NH_jbRc(), offset) : size;
        if ((flags & 8) != 0) alpha = 1.0f;
        if ((flags & 0x10) != 0) brush = Fill.INSTANCE;
        if ((flags & 0x20) != 0) colorFilter = null;
        if ((flags & 0x40) != 0) blendMode = 3;
        drawContext.drawImageInternal(image, offset, displaySize, alpha, brush, colorFilter, blendMode);
    }

    public static void drawPainterAtOffset(DrawContext drawContext, Painter painter, long offset, float alpha, DrawStyle style, int flags) {
        if ((flags & 4) != 0) alpha = 1.0f;
        drawContext.drawPainterWithAlpha(painter, offset, alpha, (flags & 8) != 0 ? Fill.INSTANCE : style);
    }

    /**
     * Only flag 2 (zeroing the second long) and flag 0x10 (Fill) change anything; the other
     * arguments pass through in order.
     */
    public static void drawRectAtOffset(DrawContext drawContext, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int flags) {
        long offset = color;
        long drawSize = (flags & 2) != 0 ? 0 : topLeft;
        long canvasSize = size;
        long color2 = cornerRadius;
        drawContext.drawRectInternal(offset, drawSize, canvasSize, color2, (flags & 0x10) != 0 ? Fill.INSTANCE : style);
    }

    /**
     * Flag 16 copies the color argument into offset, flag 32 sets alpha to 1, and flag 512 sets
     * blend mode 1. The primitive always receives 0 as its second argument.
     */
    public static void drawPathWithDefaults(DrawContext drawContext, Path path, long color, long offset, float alpha, ColorFilter colorFilter, int blendMode, int flags) {
        if ((flags & 16) != 0) offset = color;
        if ((flags & 32) != 0) alpha = 1.0f;
        if ((flags & 512) != 0) blendMode = 1;
        drawContext.drawPathInternal(path, 0L, color, offset, alpha, colorFilter, blendMode);
    }

    /**
     * Flag 2 zeroes the color, flag 4 sets the stroke width to 1, and flag 32 sets blend mode 3.
     */
    public static void drawPathOutlineWithDefaults(DrawContext drawContext, Path path, long color, float strokeWidth, ColorFilter colorFilter, int blendMode, int flags) {
        if ((flags & 2) != 0) color = 0;
        if ((flags & 4) != 0) strokeWidth = 1.0f;
        if ((flags & 32) != 0) blendMode = 3;
        drawContext.drawPathOutline(path, color, strokeWidth, colorFilter, blendMode);
    }

    void drawSector(long color, long topLeft, long size, float startAngle, Brush brush, int blendMode);

    void drawRoundRect(long color, float x, float y, long size, long originOffset, float y2, DrawStyle style);

    /**
     * Only flag 64 is consulted, and it forces alpha to 1.
     */
    static void drawShadowWithDefaults(DrawContext drawContext, long color, float x, float y, long offset, long size, float alpha, DrawStyle style, int flags) {
        drawContext.drawRoundRect(color, x, y, offset, size, (flags & 64) != 0 ? 1.0f : alpha, style);
    }

    void drawImageInternal(TextUnit image, long offset, long size, float alpha, Brush brush, ColorFilter colorFilter, int blendMode);

    static void drawTextLineAtCenter(DrawContext drawContext, TextUnit text, float startAngle) {
        drawContext.drawTextAtCenter(startAngle, drawContext.getCenter(), text);
    }

    void drawPainterWithAlpha(Painter painter, long offset, float alpha, Brush brush);

    void drawCircleAtOffset(long color, float radius, long center, Brush brush);

    /**
     * The flag bits here sit one position higher than in drawImageRectWithDefaults, because the
     * extra long argument takes bit 8.
     */
    public static void drawTextWithDefaults(DrawContext drawContext, TextUnit text, long topLeft, long size, long startAngle, float y, Brush brush, ColorFilter colorFilter, int blendMode, int flags) {
        long offset = (flags & 2) != 0 ? 0 : topLeft;
        long displayRect = (flags & 4) != 0 ? subtractSizes(drawContext.getSize_NH_jbRc(), offset) : size;
        if ((flags & 16) != 0) y = 1.0f;
        if ((flags & 32) != 0) brush = Fill.INSTANCE;
        if ((flags & 64) != 0) colorFilter = null;
        if ((flags & 128) != 0) blendMode = 3;
        drawContext.drawTextInternal(text, offset, displayRect, startAngle, y, brush, colorFilter, blendMode);
    }

    void drawRectInternal(long color, long topLeft, long size, long cornerRadius, Brush brush);

    void drawPathInternal(Path path, long p1, long color, long offset, float alpha, ColorFilter colorFilter, int blendMode);

    void drawTextInternal(TextUnit text, long p1, long p2, long startAngle, float y, Brush brush, ColorFilter colorFilter, int blendMode);

    void drawPathOutline(Path path, long color, float strokeWidth, ColorFilter colorFilter, int blendMode);
}
