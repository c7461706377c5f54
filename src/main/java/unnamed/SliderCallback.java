/*
 * Takes a Float slider value and, by mode, forwards it with the stored state and range to one of
 * two SliderKt functions, returning the boolean boxed. Mode 0 picks the first and any other mode
 * the second.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import top.yukonga.miuix.kmp.basic.SliderKt;

public final class SliderCallback implements Function1 {
    public final int mode;
    public final SliderBounds state;
    public final State range;

    public SliderCallback(SliderBounds state, State range, int mode) {
        this.mode = mode;
        this.state = state;
        this.range = range;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean c = switch (this.mode) {
            case 0 -> SliderKt.c(this.state, this.range, ((Float) obj).floatValue());
            default -> SliderKt.g(this.state, this.range, ((Float) obj).floatValue());
        };
        return Boolean.valueOf(c);
    }
}
