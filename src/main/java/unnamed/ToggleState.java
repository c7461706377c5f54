/*
 * Zero-argument lambda over a MutableState: kind 0 sets the state to false, and any other kind
 * returns a new DelayDuration copied from the state's current value.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
public final class ToggleState extends Lambda implements Function0 {
    public final int kind;
    public final MutableState $this_apply;

    public ToggleState(MutableState mutableState, int i) {
        super(0);
        this.kind = i;
        this.$this_apply = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$this_apply.setValue(false);
                return Unit.INSTANCE;
            default:
                // The state must hold a DelayDuration for this branch; the result is a new object
                // with the same value, not the stored instance.
                long value = ((DelayDuration) this.$this_apply.getValue()).value;
                return new DelayDuration(value);
        }
    }
}
