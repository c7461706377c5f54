package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * A remembered setter that writes its argument into one state holder. Kinds 0 and 1 are the local
 * skip panel's intro and outro switches (SkipSettingsKt); both store the switch's new Boolean.
 */
public final class StateSetterFunction2 implements Function1 {
    public final MutableState state;
    public final int variant;

    public StateSetterFunction2(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
