/*
 * Draws a toggle from a checked value and a change callback, picking one of four renderings by
 * `switching`. Cases 0 and 1 and the default forward to a project composable, passing a fixed
 * value from interleaveBits as their changed flags. Case 2 is the tag set by the two-argument
 * constructor. It draws a Switch itself and lets the composer skip the work when its inputs are
 * unchanged.
 */
package unnamed;

import top.yukonga.miuix.kmp.basic.SwitchKt;

public final class SwitchContent implements SuspendFunction2 {
    public final boolean checked;
    public final ComposableSlot onCheckedChange;
    public final int switching;

    public SwitchContent(boolean checked, ComposableSlot onCheckedChange, int mask, int switching) {
        this.switching = switching;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    public SwitchContent(boolean checked, ComposableSlot onCheckedChange) {
        this.switching = 2;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        Integer changed = (Integer) obj2;
        boolean shouldRun;
        switch (this.switching) {
            case 0:
                int interleaveBits = StreamMediaUtils.interleaveBits(7);
                ComposeUtils.ProxySwitchRow(this.checked, this.onCheckedChange, composer, interleaveBits);
                return UnitValue.INSTANCE;
            case 1:
                int interleaveBits2 = StreamMediaUtils.interleaveBits(1);
                WidgetUiComponents.PlaybackCompatSection(this.checked, this.onCheckedChange, composer, interleaveBits2);
                return UnitValue.INSTANCE;
            case 2:
                // When the low two bits of changed equal 2, shouldRun is false and the composer
                // may skip. For example, 2 skips while 0 or 1 runs, and bit 0 is passed along as
                // well.
                int intValue = changed;
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // Passes null for the two optional arguments and false for the boolean,
                    // leaving the rest to Switch.
                    SwitchKt.Switch(this.checked, this.onCheckedChange, null, null, false, composerImpl, 0, 28);
                } else {
                    // Skipping keeps the previous composition of this group in place of redrawing
                    // it.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                int interleaveBits3 = StreamMediaUtils.interleaveBits(49);
                SettingsUi.SettingsItem(this.checked, this.onCheckedChange, composer, interleaveBits3);
                return UnitValue.INSTANCE;
        }
    }
}
