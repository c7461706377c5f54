/*
 * Maps a Float slider value through one of three SliderKt functions, each given the same range,
 * steps, stops and offset.
 */
package unnamed;

import top.yukonga.miuix.kmp.basic.SliderKt;
import kotlin.jvm.functions.Function1;

public final class SliderValueTransform implements Function1 {
    public final int mode;
    public final float offset;
    public final SliderRange range;
    public final int steps;
    public final float[] stops;

    public SliderValueTransform(SliderRange range, int steps, float[] stops, float offset, int mode) {
        this.mode = mode;
        this.range = range;
        this.steps = steps;
        this.stops = stops;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws on a null or non-Float argument.
        float value = (Float) obj;
        // Mode 0 uses F, mode 1 uses e, and every other value falls through to a.
        switch (this.mode) {
            case 0:
                return Float.valueOf(SliderKt.F(this.range, this.steps, this.stops, this.offset, value));
            case 1:
                return Float.valueOf(SliderKt.e(this.range, this.steps, this.stops, this.offset, value));
            default:
                return Float.valueOf(SliderKt.a(this.range, this.steps, this.stops, this.offset, value));
        }
    }
}
