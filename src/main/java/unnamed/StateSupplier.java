/*
 * Supplies a value computed from a media3 SimpleBasePlayer.State and a boolean flag, with the
 * branch fixed at construction choosing which of four static SimpleBasePlayer helpers is called.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class StateSupplier implements ValueSupplier {
    public final int branch;
    public final boolean enabled;
    public final SimpleBasePlayer.State state;

    public StateSupplier(
            SimpleBasePlayer.State state, boolean enabled, int branch) {
        this.branch = branch;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object get() {
        // Branches 0, 1 and 2 each call their own helper; any other value uses m0, and each get
        // recomputes rather than caching.
        switch (this.branch) {
            case 0:
                return SimpleBasePlayer.b0(this.state, this.enabled);
            case 1:
                SimpleBasePlayer.State state = this.state;
                return SimpleBasePlayer.a0(state, this.enabled);
            case 2:
                SimpleBasePlayer.State state2 = this.state;
                return SimpleBasePlayer.n0(state2, this.enabled);
            default:
                return SimpleBasePlayer.m0(this.state, this.enabled);
        }
    }
}
