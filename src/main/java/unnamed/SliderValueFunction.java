/*
 * Turns a DragState into a no-argument function whose result depends on a mode fixed at
 * construction. The state is held by reference, so every call reads its current values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SliderValueFunction implements Function0 {
    public final int mode;
    public final DragState state;

    public SliderValueFunction(DragState sliderState, int i) {
        this.mode = i;
        this.state = sliderState;
    }

    // 0: current value, 1: normalized fraction, otherwise: the value converter
    @Override
    public final Object invoke() {
        int i = this.mode;
        DragState sliderState = this.state;
        switch (i) {
            case 0:
                Object value = sliderState.overrideValue.getValue();
                // A non-null override takes precedence over both the position and the stored
                // value.
                if (value != null) {
                    return value;
                }
                float position = sliderState.positionSource.currentPosition();
                StateRegistryEntry fraction = sliderState.currentValue;
                // A NaN position falls back to the stored value.
                if (Float.isNaN(position)) {
                    return fraction.getValue();
                }
                float current = sliderState.converter().toFraction(fraction.getValue());
                // Conversion is skipped when the stored value's fraction is NaN or already equals
                // the position; a null conversion also falls back to the stored value.
                if (Float.isNaN(current) || position == current) {
                    return fraction.getValue();
                }
                Object value2 = sliderState.converter().toValue(position);
                return value2 == null ? fraction.getValue() : value2;
            case 1:
                float fraction2 = sliderState.converter().toFraction(sliderState.minState.getValue());
                float floatValue = sliderState.converter().toFraction(sliderState.maxState.getValue()) - fraction2;
                float f = 1.0f;
                float abs = Math.abs(floatValue);
                // A span of at most 1e-6, or a NaN span, returns 1.0 instead of dividing by about
                // zero.
                if (Float.isNaN(abs) || abs <= 1.0E-6f) {
                    return 1.0f;
                }
                // For example, min fraction 0.2, max 0.6 and current 0.5 give (0.5-0.2)/0.4 =
                // 0.75. Results below 1e-6 snap to 0, and results above 0.999999 snap to 1.
                float f2 = (sliderState.getFraction() - fraction2) / floatValue;
                if (f2 < 1.0E-6f) {
                    f = 0.0f;
                } else if (f2 <= 0.999999f) {
                    f = f2;
                }
                return f;
            default:
                return sliderState.converter();
        }
    }
}
