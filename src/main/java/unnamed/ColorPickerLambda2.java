/*
 * Holds one fixed set of colour picker arguments: four channel floats, a modifier function, a
 * slider haptic effect and two ints. When invoked with a Composer and an Integer, it forwards all
 * of them to one of four ColorPickerKt functions, picked by kind. Every field is final, so each
 * call passes the same captured values and only the composer and changed flags vary.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.basic.ColorPickerKt;
import top.yukonga.miuix.kmp.basic.SliderDefaults;
import androidx.compose.runtime.Composer;

public final class ColorPickerLambda2 implements Function2 {

    /**
     * Selects the target function: 0, 1 and 2 call l, o and r, and any other value falls through
     * to Y.
     */
    public final int kind;
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;
    public final Function1 modifier;
    public final SliderDefaults.SliderHapticEffect hapticEffect;
    public final int mode;
    public final int style;

    /**
     * kind is the last constructor argument even though it is the first field.
     */
    public ColorPickerLambda2(float red, float green, float blue, float alpha, Function1 modifier, SliderDefaults.SliderHapticEffect hapticEffect, int mode, int style, int kind) {
        this.kind = kind;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.modifier = modifier;
        this.hapticEffect = hapticEffect;
        this.mode = mode;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object o, final Object p0) {
        // A second argument that is not an Integer throws ClassCastException, and a null one
        // throws NullPointerException on unboxing, before any target is called.
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) o;
                final int changed = (Integer) p0;
                return ColorPickerKt.l(red, green, blue, alpha, modifier, hapticEffect, mode, style, composer, changed);
            }
            case 1: {
                final Composer composer2 = (Composer) o;
                final int changed2 = (Integer) p0;
                return ColorPickerKt.o(red, green, blue, alpha, modifier, hapticEffect, mode, style, composer2, changed2);
            }
            case 2: {
                final Composer composer3 = (Composer) o;
                final int changed3 = (Integer) p0;
                return ColorPickerKt.r(red, green, blue, alpha, modifier, hapticEffect, mode, style, composer3, changed3);
            }
            default: {
                final Composer composer4 = (Composer) o;
                final int changed4 = (Integer) p0;
                return ColorPickerKt.Y(red, green, blue, alpha, modifier, hapticEffect, mode, style, composer4, changed4);
            }
        }
    }
}
