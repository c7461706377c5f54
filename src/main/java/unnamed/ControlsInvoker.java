/*
 * Captures a fixed set of render arguments so that a two-argument callback can later replay one
 * call to ScreenContentRenderer.render with them. The callback takes a UiComposer and a boxed
 * Integer, but it does not use the Integer's value. It sets the lowest bit of the stored
 * changedFlags and passes the result through StreamMediaUtils.interleaveBits before rendering.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;


public final class ControlsInvoker implements TwoArgCallable {
    public final ScreenContentRenderer renderer;
    public final ItemPalette palette;
    public final boolean enabled;
    public final ItemShape shape;
    public final float elevation;
    public final Shape typography;
    public final long durationMillis;
    public final float alpha;
    public final ItemColors colors;
    public final int changedFlags;

    public ControlsInvoker(ScreenContentRenderer renderer, ItemPalette palette, boolean enabled, ItemShape shape, float elevation, Shape typography, long durationMillis, float alpha, ItemColors colors, int changedFlags) {
        this.renderer = renderer;
        this.palette = palette;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.typography = typography;
        this.durationMillis = durationMillis;
        this.alpha = alpha;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before the transform, so a stored 0 is treated as 1 and a stored 4 as
        // 5.
        int flags = StreamMediaUtils.interleaveBits(this.changedFlags | 1);
        this.renderer.render(this.palette, this.enabled, this.shape, this.elevation, this.typography, this.durationMillis, this.alpha, this.colors, composer, flags);
        // The shared unit value is returned, not anything from render.
        return UnitValue.INSTANCE;
    }
}
