/*
 * A two-argument function object that casts its first argument to a UiComposer, ignores the
 * second, and draws UiComponents.ProgressBar with the captured scale, modifier and mode, returning
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SubtitleRenderInvoker implements Function2 {
    public final float scale;
    public final Modifier options;
    public final int mode;

    /**
     * The third constructor argument is discarded.
     */
    public SubtitleRenderInvoker(float scale, Modifier options, int unused, int mode) {
        this.scale = scale;
        this.options = options;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;

        int bitmap = StreamMediaUtils.interleaveBits(1);

        UiComponents.ProgressBar(scale, options, composer, bitmap, mode);
        return UnitValue.INSTANCE;
    }
}
