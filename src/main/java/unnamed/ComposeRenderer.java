/*
 * Replays a StringTruncateKt.render call as a two-argument function. The constructor captures the
 * detail state, three long times, a scale, an action and two callbacks. invoke forwards them in
 * the same order, with the caller's first argument cast to ComposeContext, and always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ComposeRenderer implements Function2 {
    public final DetailUiState detailState;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final long positionMs;
    public final float scale;
    public final ItemAction action;
    public final long durationMs;
    public final long bufferedMs;

    public ComposeRenderer(DetailUiState detailUiState, long j, long j2, long j3, float f, ItemAction itemAction, Function1 function1, Function1 function12, int i) {
        this.detailState = detailUiState;
        this.positionMs = j;
        this.durationMs = j2;
        this.bufferedMs = j3;
        this.scale = f;
        this.action = itemAction;
        this.onPrimary = function1;
        this.onSecondary = function12;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object firstValue, Object secondValue) {
        // The constructor's trailing int is never stored, so the bit value passed on is always
        // interleaveBits(1). The second argument is not read.
        StringTruncateKt.render(this.detailState, this.positionMs, this.durationMs, this.bufferedMs, this.scale, this.action, this.onPrimary, this.onSecondary, (ComposeContext) firstValue, StreamMediaUtils.interleaveBits(1));
        return UnitValue.INSTANCE;
    }
}
