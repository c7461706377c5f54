/*
 * Runs one of many small actions against a single Compose MutableState, chosen by the caseIndex
 * fixed at construction. Most cases write TRUE, FALSE or null into the state and return the unit
 * value; cases 0 and 1 go through StateFlags.setFlag, cases 3 and 5 wrap the stored function in a
 * callback object, case 4 invokes the stored ClickAction, and cases 2, 14 and 26 hand the state to
 * a library function and return its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.layout.ListPopupLayoutKt;
import top.yukonga.miuix.kmp.layout.MorphHeaderRowKt;

public final class ActionSwitch implements ClickAction {
    /**
     * Values 0 to 28 select a listed case; any other value, negative ones included, falls to
     * default, which writes TRUE.
     */
    public final int caseIndex;
    public final MutableState state;

    /**
     * Takes the state first and the index second.
     */
    public ActionSwitch(MutableState mutableStateValue, int i) {
        this.caseIndex = i;
        this.state = mutableStateValue;
    }

    @Override
    public final Object invoke() {
        // Returned by every case that only changes the state, so callers get a non-null result.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                StateFlags.setFlag(this.state, true);
                return unit;
            case 1:
                StateFlags.setFlag(this.state, true);
                return unit;
            case 2:
                // Whatever the helper returns is passed back unchanged instead of the unit value.
                return IconButtonKt.b(this.state);
            case 3:
                // The current value must be a Function1, or the cast throws
                // ClassCastException; case 5 relies on the same.
                return new CallbackWrapper((Function1) this.state.getValue());
            case 4:
                // The state must hold a ClickAction whose own result is a ProducedValue, or a
                // ClassCastException is thrown; the nested result is returned, not the unit value.
                return (ProducedValue) ((ClickAction) this.state.getValue()).invoke();
            case 5:
                return new CallbackAdapter((Function1) this.state.getValue());
            case 6:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                // Cases 8 to 11 clear the state to null, so anything reading it must accept null
                // as well as booleans.
                this.state.setValue(null);
                return unit;
            case 9:
                this.state.setValue(null);
                return unit;
            case 10:
                this.state.setValue(null);
                return unit;
            case 11:
                this.state.setValue(null);
                return unit;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                return ListPopupLayoutKt.k(this.state);
            case 15:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                return MorphHeaderRowKt.d(this.state);
            case 27:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return unit;
            default:
                this.state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
