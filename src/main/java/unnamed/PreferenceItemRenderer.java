/*
 * Adapts a row content lambda to either a radio button preference or a switch preference, chosen
 * by which constructor built it. The two generic fields hold different types per kind, and invoke
 * casts them back before forwarding everything, including the scope, composer and change mask, to
 * the library row function.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import top.yukonga.miuix.kmp.basic.RadioButtonColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.preference.RadioButtonLocation;
import top.yukonga.miuix.kmp.preference.RadioButtonPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

// Content lambda for a radio button preference (kind 0) or a switch preference (kind 1).
public final class PreferenceItemRenderer implements Function3 {
    /**
     * 0 for the radio constructor, 1 for the switch constructor. invoke treats any nonzero value
     * as the switch.
     */
    public final int kind;
    public final Function3 content;
    /**
     * Holds RadioButtonColors for kind 0 and a MutableState for kind 1, despite the name.
     */
    public final Object colorSet;
    /**
     * Holds a RadioButtonLocation for kind 0 and SwitchColors for kind 1.
     */
    public final Object options;
    public final boolean checked;
    public final boolean enabled;

    public PreferenceItemRenderer(boolean checked, boolean enabled, SwitchColors switchColors, Function3 content, MutableState mutableStateHolder) {
        this.kind = 1;
        this.checked = checked;
        this.enabled = enabled;
        this.options = switchColors;
        this.content = content;
        this.colorSet = mutableStateHolder;
    }

    public PreferenceItemRenderer(Function3 content, RadioButtonLocation radioButtonLocation, boolean checked, RadioButtonColors radioButtonColors, boolean enabled) {
        this.kind = 0;
        this.content = content;
        this.options = radioButtonLocation;
        this.checked = checked;
        this.colorSet = radioButtonColors;
        this.enabled = enabled;
    }

    /**
     * Casts assume the field types set by the matching constructor; a mismatch throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int i = this.kind;
        Object colorSetValue = this.colorSet;
        Object optionsValue = this.options;
        switch (i) {
            case 0:
                RadioButtonLocation radioButtonLocation = (RadioButtonLocation) optionsValue;
                RadioButtonColors radioButtonColors = (RadioButtonColors) colorSetValue;
                RowScope textScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Forwards the captured state plus the row scope and the unboxed change mask; the
                // library function's result is returned unchanged.
                return RadioButtonPreferenceKt.c(this.content, radioButtonLocation, this.checked, radioButtonColors, this.enabled, textScope, composer, intValue);
            default:
                SwitchColors switchColors = (SwitchColors) optionsValue;
                MutableState mutableStateHolder = (MutableState) colorSetValue;
                RowScope textScope2 = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                // Switch variant: the forwarded order is checked, enabled, colors, content, then
                // the state holder.
                return SwitchPreferenceKt.b(this.checked, this.enabled, switchColors, this.content, mutableStateHolder, textScope2, composer2, ((Integer) changedArg).intValue());
        }
    }
}
