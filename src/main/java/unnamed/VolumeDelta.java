/*
 * Subtracts each Float it receives from the shared VolumeState volume and reports the new volume
 * to the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VolumeDelta implements Function1 {
    public final int mode;
    public final VolumeState target;
    public final Function1 callback;

    public VolumeDelta(VolumeState state, Function1 function1, int i) {
        this.mode = i;
        this.target = state;
        this.callback = function1;
    }

    @Override // unnamed.Lambda1
    public final Object invoke(Object obj) {
        // Both modes behave the same: with volume 0.8 and input 0.3, volume becomes about 0.5,
        // which the callback receives. Nothing clamps the result, so a negative input raises it.
        switch (this.mode) {
            case 0:
                VolumeState state = this.target;
                state.volume -= ((Float) obj).floatValue();
                this.callback.invoke(Float.valueOf(state.volume));
                return UnitValue.INSTANCE;
            default:
                VolumeState state2 = this.target;
                state2.volume -= ((Float) obj).floatValue();
                this.callback.invoke(Float.valueOf(state2.volume));
                return UnitValue.INSTANCE;
        }
    }
}
