/*
 * This Function3 replays one of three composable preference calls with captured arguments. Kind 0
 * calls OverlayDropdownPreferenceKt.e and kind 1 calls OverlaySpinnerPreferenceKt.z, each with the
 * ArrayList of items. Any other kind calls OverlayDropdownPreferenceKt.r with a single
 * DropdownEntry. invoke receives the RowScope, the composer and the changed-flags integer, and
 * passes them after the captured values in that order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.Dp;
import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.DropdownEntry;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.OverlaySpinnerPreferenceKt;
import kotlin.jvm.functions.Function1;

public final class OverlayDropdownInvoker implements Function3 {
    public final int kind;
    /**
     * For kinds 0 and 1 this holds an ArrayList, and for other kinds a DropdownEntry. invoke casts
     * it according to kind, so the constructor used must match the kind.
     */
    public final Object items;
    public final boolean enabled;
    public final boolean visible;
    public final long duration;
    public final MutableState state;
    public final Dp shape;
    public final DropdownColors colors;
    public final boolean interactive;
    public final boolean dismissOnSelect;
    public final Function1 onSelect;
    public final MutableState indicator;

    /**
     * This list constructor takes kind from the caller, and it must be 0 or 1. Any other kind
     * makes invoke cast the list to DropdownEntry.
     */
    public OverlayDropdownInvoker(ArrayList items, boolean enabled, boolean visible, long duration, MutableState state, Dp shape, DropdownColors colors, boolean interactive, boolean dismissOnSelect, Function1 onSelect, MutableState indicator, int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
        this.visible = visible;
        this.duration = duration;
        this.state = state;
        this.shape = shape;
        this.colors = colors;
        this.interactive = interactive;
        this.dismissOnSelect = dismissOnSelect;
        this.onSelect = onSelect;
        this.indicator = indicator;
    }

    /**
     * This single-entry constructor fixes kind at 2, so invoke always takes the default branch and
     * calls r.
     */
    public OverlayDropdownInvoker(boolean enabled, boolean visible, DropdownEntry entry, long duration, MutableState state, Dp shape, DropdownColors colors, boolean interactive, boolean dismissOnSelect, Function1 onSelect, MutableState indicator) {
        this.kind = 2;
        this.enabled = enabled;
        this.visible = visible;
        this.items = entry;
        this.duration = duration;
        this.state = state;
        this.shape = shape;
        this.colors = colors;
        this.interactive = interactive;
        this.dismissOnSelect = dismissOnSelect;
        this.onSelect = onSelect;
        this.indicator = indicator;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Object result;
        int kind = this.kind;
        // The changed flags arrive boxed as the third argument; a null value throws
        // NullPointerException when it is unboxed.
        int changed = (Integer)p2;
        switch(kind) {
            case 0: {
                result = OverlayDropdownPreferenceKt.e(((ArrayList)this.items), this.enabled, this.visible, this.duration, this.state, this.shape, this.colors, this.interactive, this.dismissOnSelect, this.onSelect, this.indicator, ((RowScope)p0), ((vn0)p1), changed);
                break;
            }
            case 1: {
                result = OverlaySpinnerPreferenceKt.z(((ArrayList)this.items), this.enabled, this.visible, this.duration, this.state, this.shape, this.colors, this.interactive, this.dismissOnSelect, this.onSelect, this.indicator, ((RowScope)p0), ((vn0)p1), changed);
                break;
            }
            default: {
                // Only this branch passes enabled and visible before the entry, matching r's
                // parameter order as called here.
                result = OverlayDropdownPreferenceKt.r(this.enabled, this.visible, ((DropdownEntry)this.items), this.duration, this.state, this.shape, this.colors, this.interactive, this.dismissOnSelect, this.onSelect, this.indicator, ((RowScope)p0), ((vn0)p1), changed);
            }
        }

        return result;
    }
}
