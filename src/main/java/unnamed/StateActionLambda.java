/*
 * A no-argument ClickAction bound to one MutableState, with kind choosing what invoke does to it.
 * It can store FALSE, TRUE or null, flip a Boolean, return the current value, or store a TraceKind
 * or ReturnMode constant. It can also hand the state to a miuix menu, preference or
 * pull-to-refresh helper and return that helper's result. Most kinds return UnitValue.INSTANCE
 * after writing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import top.yukonga.miuix.kmp.basic.PullToRefreshKt;
import top.yukonga.miuix.kmp.menu.OverlayDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.OverlayIconCascadingDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.OverlayIconDropdownMenuKt;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.OverlaySpinnerPreferenceKt;

public final class StateActionLambda implements ClickAction {
    /**
     * Fixed per instance, and several values share one body: 0, 2, 4, 13, 16, 18, 23 and 24 all
     * store FALSE, and 1, 3, 14, 17 and 25 all store TRUE.
     */
    public final int kind;

    /**
     * Kinds 15, 19 and 20 cast its value to Boolean and kind 12 casts it to LayoutCoordinates, so
     * a value of another type there throws ClassCastException.
     */
    public final MutableState state;

    public StateActionLambda(final MutableState state, final int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any unlisted kind, including negatives, falls to default and sets ReturnMode.Raw.
        switch (this.kind) {
            case 0: {
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 1: {
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 2: {
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 3: {
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 4: {
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Kinds 5 to 11 and 21 return whatever the miuix helper returns rather than
                // UnitValue.INSTANCE, so callers get that helper's result.
                return OverlayDropdownMenuKt.c(this.state);
            }
            case 6: {
                return OverlayDropdownPreferenceKt.b(this.state);
            }
            case 7: {
                return OverlayDropdownPreferenceKt.o(this.state);
            }
            case 8: {
                return OverlayIconCascadingDropdownMenuKt.f(this.state);
            }
            case 9: {
                return OverlayIconDropdownMenuKt.e(this.state);
            }
            case 10: {
                return OverlaySpinnerPreferenceKt.y(this.state);
            }
            case 11: {
                return OverlaySpinnerPreferenceKt.h(this.state);
            }
            case 12: {
                LayoutCoordinates transform;
                // A null LayoutCoordinates leads to Preconditions2.throwInvalidState with the
                // message and then HomeBootstrap.fail(); a non-null value is returned as it is.
                if ((transform = (LayoutCoordinates) this.state.getValue()) == null) {
                    Preconditions2.throwInvalidState("Required value was null.");
                    HomeBootstrap.fail();
                }
                return transform;
            }
            case 13: {
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 14: {
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 15: {
                // Flips the stored Boolean, so TRUE becomes FALSE; a null value throws
                // NullPointerException when unboxed.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return UnitValue.INSTANCE;
            }
            case 16: {
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 17: {
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 18: {
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 19: {
                final Boolean value = (Boolean) this.state.getValue();
                // The booleanValue() call makes a null state throw NullPointerException here
                // instead of returning null to the caller.
                value.booleanValue();
                return value;
            }
            case 20: {
                this.state.setValue(!((Boolean) this.state.getValue()));
                return UnitValue.INSTANCE;
            }
            case 21: {
                return PullToRefreshKt.m(this.state);
            }
            case 22: {
                // Stores null; it is the only setter kind that writes neither a Boolean nor an
                // enum constant.
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 23: {
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 24: {
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 25: {
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 26: {
                // Kinds 26 and 27 store TraceKind constants and 28 stores ReturnMode.Returned, so
                // the state must accept these enum values.
                this.state.setValue(TraceKind.Returned);
                return UnitValue.INSTANCE;
            }
            case 27: {
                this.state.setValue(TraceKind.RuntimeLog);
                return UnitValue.INSTANCE;
            }
            case 28: {
                this.state.setValue(ReturnMode.Returned);
                return UnitValue.INSTANCE;
            }
            default: {
                this.state.setValue(ReturnMode.Raw);
                return UnitValue.INSTANCE;
            }
        }
    }
}
