/*
 * Draw callback whose kind picks what is drawn on the scope handed to invoke, using the stored
 * color and progress. Kinds 0 and 1 pass straight to two divider routines, and any other kind
 * draws a progress box inline. Points, sizes and corner radii are packed into longs: one float's
 * raw bits go in the high 32 bits (x or width) and the other's in the low 32 bits (y or height).
 */
package unnamed;

import top.yukonga.miuix.kmp.basic.DividerKt;

public final class DividerDrawer implements ComposableSlot {
    public final long color;
    public final float progress;
    public final int kind;

    public DividerDrawer(int i, long j, float f) {
        this.kind = i;
        this.progress = f;
        this.color = j;
    }

    /**
     * This form always draws the inline box, since kind 2 falls to the default branch.
     */
    public DividerDrawer(long color, float progress) {
        this.kind = 2;
        this.color = color;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        long color = this.color;
        float progress = this.progress;
        switch (kind) {
            case 0:
                return DividerKt.b(progress, color, (DrawScopeUtils) obj);
            case 1:
                return DividerKt.a(progress, color, (DrawScopeUtils) obj);
            default: {
                // Draws an outlined box, a small side tab, and an inner fill sized by progress.
                DrawScopeUtils scope = (DrawScopeUtils) obj;
                // Reserves 2dp at the right for the tab; the scope size carries the width in its
                // high half and the height in its low half.
                float bodyWidth = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)) - scope.toPx_0680j_4(2.0f);
                float height = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL));
                float strokeWidth = scope.toPx_0680j_4(1.0f);
                float halfStroke = strokeWidth / 2.0f;
                // Insets the outline by half the stroke so the stroke stays inside the bounds;
                // e.g. a 2px stroke starts at (1,1) and is 2px smaller each way.
                long outlineOffset = (long) Float.floatToRawIntBits(halfStroke) << 32
                        | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                long outlineSize = (long) Float.floatToRawIntBits(bodyWidth - strokeWidth) << 32
                        | Float.floatToRawIntBits(height - strokeWidth) & 0xffffffffL;
                float outlineRadius = scope.toPx_0680j_4(2.0f);
                long outlineCorner = (long) Float.floatToRawIntBits(outlineRadius) << 32
                        | Float.floatToRawIntBits(outlineRadius) & 0xffffffffL;
                StrokeStyle outlineStroke = new StrokeStyle(0, 0, 30, strokeWidth, 0.0f);
                DrawScopeUtils.drawRectAtOffset(scope, color, outlineOffset, outlineSize, outlineCorner, outlineStroke, 224);
                // The tab sits right after the body. It is 2dp wide, starts at 30% of the height
                // and is 40% tall, so it is centered; e.g. a height of 20px gives y 6px and a tab
                // 8px tall.
                long tabOffset = (long) Float.floatToRawIntBits(bodyWidth) << 32
                        | Float.floatToRawIntBits(0.3f * height) & 0xffffffffL;
                long tabWidthBits = Float.floatToRawIntBits(scope.toPx_0680j_4(2.0f));
                long tabSize = Float.floatToRawIntBits(0.4f * height) & 0xffffffffL | tabWidthBits << 32;
                float tabRadius = scope.toPx_0680j_4(1.0f);
                DrawScopeUtils.drawRectAtOffset(scope, color, tabOffset, tabSize,
                        (long) Float.floatToRawIntBits(tabRadius) << 32
                        | Float.floatToRawIntBits(tabRadius) & 0xffffffffL, null, 240);
                float inset = 2.0f * strokeWidth;
                // The fill width scales with progress inside both strokes and a 1dp gap on each side.
                // For example, bodyWidth 40px, stroke 2px, 1dp = 1px and progress 0.5 give
                // (40 − 4 − 2) × 0.5 = 17px. A progress of 0 or less draws no fill.
                float fillWidth = (bodyWidth - inset - scope.toPx_0680j_4(2.0f)) * progress;
                if (fillWidth > 0.0f) {
                    // The fill starts 1dp plus one stroke in from the top-left, and its height
                    // loses the same gap on both sides.
                    float fillX = scope.toPx_0680j_4(1.0f) + strokeWidth;
                    float fillY = scope.toPx_0680j_4(1.0f) + strokeWidth;
                    long fillOffset = (long) Float.floatToRawIntBits(fillX) << 32 | Float.floatToRawIntBits(fillY) & 0xffffffffL;
                    float fillHeight = height - inset - scope.toPx_0680j_4(2.0f);
                    long fillSize = (long) Float.floatToRawIntBits(fillWidth) << 32
                            | Float.floatToRawIntBits(fillHeight) & 0xffffffffL;
                    float fillRadius = scope.toPx_0680j_4(1.0f);
                    DrawScopeUtils.drawRectAtOffset(scope, color, fillOffset, fillSize,
                            (long) Float.floatToRawIntBits(fillRadius) << 32
                            | Float.floatToRawIntBits(fillRadius) & 0xffffffffL, null, 240);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
