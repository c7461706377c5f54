/*
 * Flow collector that writes each emitted value into a shared DelegatingScopedState; emit stores
 * the value and returns the unit marker at once, without suspending, whatever kind it was built
 * with.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class MutableStateSink implements FlowCollector {
    public final int kind;
    public final DelegatingScopedState state;

    public MutableStateSink(DelegatingScopedState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        DelegatingScopedState delegatingScopedState = this.state;
        // Kind 0, kind 1 and any other kind all run the same setValue, so the kind passed in does
        // not change what emit does.
        switch (i) {
            case 0:
                delegatingScopedState.setValue(value);
                return unitValue;
            case 1:
                delegatingScopedState.setValue(value);
                return unitValue;
            default:
                delegatingScopedState.setValue(value);
                return unitValue;
        }
    }
}
