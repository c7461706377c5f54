/*
 * Zero-argument action that calls a Miuix preference helper with the stored checked flag,
 * interaction state and enabled flag, and returns the helper's result as is.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import top.yukonga.miuix.kmp.preference.CheckboxPreferenceKt;
import top.yukonga.miuix.kmp.preference.SwitchPreferenceKt;

public final class TogglePreferenceFactory implements ClickAction {

    public final int kind;
    public final boolean checked;
    public final MutableState interactionSource;
    public final boolean enabled;

    public TogglePreferenceFactory(boolean checked, MutableState interactionSource, boolean enabled, int arg) {
        // kind picks the helper: 0 for the checkbox preference, anything else for the switch
        // preference.
        this.kind = arg;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Object var10000;
        // Any kind other than 0, including negative values, takes the switch branch.
        switch (this.kind) {
            case 0:
                var10000 = CheckboxPreferenceKt.f(this.checked, this.interactionSource, this.enabled);
                break;
            default:
                var10000 = SwitchPreferenceKt.a(this.checked, this.interactionSource, this.enabled);
                break;

        }
        return var10000;
    }
}
