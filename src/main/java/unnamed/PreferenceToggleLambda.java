/*
 * Hands one preference row to a library composable chosen by kind. Kinds 0 and 1 call two
 * different CheckboxPreferenceKt functions, and any other kind calls a SwitchPreferenceKt
 * function. Each receives the stored state plus the composer and changed bits.
 */
package unnamed;

import top.yukonga.miuix.kmp.basic.CheckboxColors;
import top.yukonga.miuix.kmp.basic.SwitchColors;
import top.yukonga.miuix.kmp.preference.CheckboxPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class PreferenceToggleLambda implements SuspendFunction2 {
    public final boolean checked;
    /**
     * Must be CheckboxColors for kinds 0 and 1 and SwitchColors otherwise, because invoke casts it
     * without checking.
     */
    public final Object colors;
    public final int kind;
    public final boolean enabled;
    public final int modifiers;
    public final Function1 onValueChange;

    /**
     * Stores every argument unchanged; kind is not validated here.
     */
    public PreferenceToggleLambda(boolean enabled, Function1 onValueChange, boolean checked, Object colors, int modifiers, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.checked = checked;
        this.colors = colors;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return CheckboxPreferenceKt.g(enabled, onValueChange, checked, (CheckboxColors) colors, modifiers, (Composer) composer, (Integer) changed);
            case 1:
                return CheckboxPreferenceKt.e(enabled, onValueChange, checked, (CheckboxColors) colors, modifiers, (Composer) composer, (Integer) changed);
            default:
                return SwitchPreferenceKt.c(enabled, onValueChange, checked, (SwitchColors) colors, modifiers, (Composer) composer, (Integer) changed);
        }
    }
}
