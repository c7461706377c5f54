/*
 * Semantics lambda for a selectable control. Kind 0 passes checked, enabled and the receiver to
 * RadioButtonKt; any other kind passes them to SwitchKt. It returns whatever that call returns.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import top.yukonga.miuix.kmp.basic.RadioButtonKt;
import top.yukonga.miuix.kmp.basic.SwitchKt;
import kotlin.jvm.functions.Function1;

public final class ToggleContent implements Function1 {
    /**
     * Only 0 selects the radio branch; 1 and every other value select the switch branch.
     */
    public final int kind;
    public final boolean checked;
    public final boolean enabled;

    public ToggleContent(int kind, boolean checked, boolean enabled) {
        this.kind = kind;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                boolean radioEnabled = this.enabled;
                // The argument must be a SemanticsPropertyReceiver, or the cast fails.
                SemanticsPropertyReceiver radioReceiver = (SemanticsPropertyReceiver) object;
                return RadioButtonKt.b(this.checked, radioEnabled, radioReceiver);
            default:
                boolean switchEnabled = this.enabled;
                SemanticsPropertyReceiver switchReceiver = (SemanticsPropertyReceiver) object;
                return SwitchKt.d(this.checked, switchEnabled, switchReceiver);
        }
    }
}
