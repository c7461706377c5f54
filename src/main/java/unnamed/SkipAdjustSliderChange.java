package unnamed;

import kotlin.jvm.functions.Function1;

/** A skip time row's slider: the dragged value (ms, as a float) becomes the row's time. */
public final class SkipAdjustSliderChange implements Function1 {
    public final boolean enabled;
    public final Function1 onValueChanged;
    public final long durationMs;

    public SkipAdjustSliderChange(boolean enabled, Function1 onValueChanged, long durationMs) {
        this.enabled = enabled;
        this.onValueChanged = onValueChanged;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.enabled && this.durationMs > 0L) {
            this.onValueChanged.invoke((long) ((Float) value).floatValue());
        }
        return UnitValue.INSTANCE;
    }
}
