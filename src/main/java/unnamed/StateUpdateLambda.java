/*
 * Two callbacks over an AxisStateHolder. Kind 0 stores a new Axis in the holder's value and
 * forwards it to the callback. Any other kind adds the callback to the holder's listeners and
 * returns a DisposeAction built on the same holder and callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
    public final int kind;
    public final AxisStateHolder holder;
    public final Function1 callback;

    public StateUpdateLambda(AxisStateHolder holder, Function1 callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Axis axis = (Axis) obj;
                AxisStateHolder holder = this.holder;
                // In kind 0 holder and callback may each be null, and each step is skipped when
                // its target is null.
                if (holder != null) {
                    holder.value.setValue(axis);
                }
                Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(axis);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                EffectScope scope = (EffectScope) obj;
                AxisStateHolder holder = this.holder;
                Function1 callback = this.callback;
                // The default branch needs holder non-null, since it reads holder.listeners
                // directly.
                holder.listeners.add(callback);
                return new DisposeAction(holder, callback, 9);
            }
        }
    }
}
