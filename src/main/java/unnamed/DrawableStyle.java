/*
 * Mutable bag of size, brush, visibility, background color, alpha, x and y offsets and shape, with
 * no behavior.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class DrawableStyle {
    public int width;
    public int height;
    public EditCommandList brush;
    public boolean visible;
    public ColorDrawable background;
    public float alpha;
    public float offsetX;
    public float offsetY;
    public WindowInsetsCompat2 shape;
}
