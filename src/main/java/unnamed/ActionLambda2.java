/*
 * Stores a label, a selected flag and a click action, and on each invoke renders one of four
 * selectable controls with them, chosen by variant. Variant 0 gives a filter chip, 1 a toggle
 * button, 2 a settings option button, and any other value a selectable chip. The first argument
 * must be the Composer and the second an Integer, which is unboxed but not used. Every branch
 * passes interleaveBits(1) as the last argument and returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionLambda2 implements SuspendFunction2 {
    public final int variant;
    public final String label;
    public final boolean selected;
    public final ClickAction onClick;

    public ActionLambda2(String str, boolean z, ClickAction clickAction, int ignoredFlags, int switchCase) {
        this.variant = switchCase;
        this.label = str;
        this.selected = z;
        this.onClick = clickAction;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                MediaSourceUi.FilterChip(this.label, this.selected, this.onClick, (Composer) obj, StreamMediaUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                AppUiSupport.ToggleButton(this.label, this.selected, this.onClick, (Composer) obj, StreamMediaUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                DanmakuSettingsUi.SettingsOptionButton(this.label, this.selected, this.onClick, (Composer) obj, StreamMediaUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                WidgetUiHelper.SelectableChip(this.label, this.selected, this.onClick, (Composer) obj, StreamMediaUtils.interleaveBits(1));
                return UnitValue.INSTANCE;
        }
    }
}
