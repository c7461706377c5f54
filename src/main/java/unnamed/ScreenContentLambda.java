/*
 * Callable that forwards a navigator, a list UI state, a click action, two one-argument functions
 * and a two-argument function to PlayerComponentsKt.playbackProgress. Both switch branches do the
 * same thing, so switchCase does not change the outcome.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements SuspendFunction2 {
    public final int switchCase;
    public final fo5 navigator;
    public final ListUiState scaffoldState;
    public final ClickAction contentBody;
    public final Function1 topBar;
    public final Function1 bottomBar;
    public final Function2 overlay;
    public final int flags;

    /**
     * i becomes flags and i2 becomes switchCase, so the argument order differs from the field
     * order.
     */
    public ScreenContentLambda(fo5 navigator, ListUiState listUiState, ClickAction clickAction, Function1 topBar, Function1 bottomBar, Function2 suspendFunction2, int i, int i2) {
        this.switchCase = i2;
        this.navigator = navigator;
        this.scaffoldState = listUiState;
        this.contentBody = clickAction;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.overlay = suspendFunction2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.flags;
        switch (this.switchCase) {
            case 0:
                vn0 composer = (vn0) obj;
                ((Integer) obj2).getClass();
                // Forces the low bit of the stored flags before interleaving: flags 4 become 5,
                // while flags 5 stay 5.
                int i2 = i | 1;
                int interleaveBits = StreamMediaUtils.interleaveBits(i2);
                PlayerComponentsKt.playbackProgress(this.navigator, this.scaffoldState, this.contentBody, this.topBar, this.bottomBar, this.overlay, composer, interleaveBits);
                return unitValue;
            default:
                vn0 composer2 = (vn0) obj;
                ((Integer) obj2).getClass();
                int interleaveBits2 = StreamMediaUtils.interleaveBits(i | 1);
                PlayerComponentsKt.playbackProgress(this.navigator, this.scaffoldState, this.contentBody, this.topBar, this.bottomBar, this.overlay, composer2, interleaveBits2);
                return unitValue;
        }
    }
}
