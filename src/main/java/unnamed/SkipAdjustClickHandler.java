package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * The 使用当前位置 button of one skip time row: the row's time becomes the playback position,
 * kept inside the slider's 0..duration range.
 */
public final class SkipAdjustClickHandler implements Function0 {
    public final boolean enabled;
    public final Function1 onValueChanged;
    public final long positionMs;
    public final long durationMs;

    public SkipAdjustClickHandler(boolean enabled, Function1 onValueChanged, long positionMs, long durationMs) {
        this.enabled = enabled;
        this.onValueChanged = onValueChanged;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke() {
        if (this.enabled && this.durationMs > 0L) {
            this.onValueChanged.invoke(RangesKt.coerceIn(this.positionMs, 0L, this.durationMs));
        }
        return UnitValue.INSTANCE;
    }
}
