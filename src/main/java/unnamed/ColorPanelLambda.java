/*
 * Draw callback that captures a ColorState and three floats and, for each DrawScope it receives,
 * forwards all of them to one of two draw functions. The choice between the two is fixed once at
 * construction.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import top.yukonga.miuix.kmp.basic.ColorPaletteKt;
import top.yukonga.miuix.kmp.basic.ColorPickerKt;
import kotlin.jvm.functions.Function1;

public final class ColorPanelLambda implements Function1 {
    public final int switching_field;
    public final ColorState state;
    public final float iconSizePx;
    public final float validPalettes;
    public final float paletteExtent;

    public ColorPanelLambda(ColorState state, float f, float f2, float f3, int n) {
        this.switching_field = n;
        this.state = state;
        this.iconSizePx = f;
        this.validPalettes = f2;
        this.paletteExtent = f3;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope drawScope = (DrawScope) p1;
        // A switching_field of 0 selects ColorPaletteKt.a; every other value, negative ones
        // included, selects ColorPickerKt.f with the same four captured values.
        switch (this.switching_field) {
            case 0:
                return ColorPaletteKt.a(this.state, this.iconSizePx, this.validPalettes, this.paletteExtent, drawScope);
            default:
                return ColorPickerKt.f(this.state, this.iconSizePx, this.validPalettes, this.paletteExtent, drawScope);
        }
    }
}
