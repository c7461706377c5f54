/*
 * Restart lambda for a player overlay. It captures every argument of one playerOverlay call and,
 * when invoked with a composer, calls playerOverlay again with the same values and the stored
 * flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda5 implements SuspendFunction2 {
    public final PlaybackState config;
    public final PlayerControlState theme;
    public final ListUiState viewModel;
    public final PlayerControlActions state;
    public final boolean visible;
    public final boolean enabled;
    public final boolean focusable;
    public final Function1 onAction;
    /**
     * Change flags from the original call, reused on every re-invocation instead of the flag
     * passed to invoke.
     */
    public final int changedFlags;

    public ScreenContentLambda5(PlaybackState config, PlayerControlState theme, ListUiState viewModel, PlayerControlActions state, boolean visible, boolean enabled, boolean focusable, Function1 onAction, int changedFlags) {
        this.config = config;
        this.theme = theme;
        this.viewModel = viewModel;
        this.state = state;
        this.visible = visible;
        this.enabled = enabled;
        this.focusable = focusable;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets bit 0 of the stored flags before interleaveBits converts them; for
        // example 0x10 becomes 0x11.
        PlayerComponentsKt.playerOverlay(this.config, this.theme, this.viewModel, this.state, this.visible, this.enabled, this.focusable, this.onAction, composer, StreamMediaUtils.interleaveBits(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }
}
