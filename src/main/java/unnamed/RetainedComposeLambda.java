/*
 * Calls one of three settings screens with stored arguments, chosen by variant: 0 for danmaku
 * settings, 1 for interface settings and any other value for appearance settings. Each call passes
 * the stored click action, the stored function cast to ComposableSlot, a composer wrapped from the
 * first argument, and flags derived from the stored changedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RetainedComposeLambda implements SuspendFunction2 {
    public final int variant;
    public final int changedFlags;
    /**
     * Must be a ComposableSlot when invoke runs, because every branch casts it; otherwise a
     * ClassCastException is thrown.
     */
    public final Function1 modifier;
    public final ClickAction content;

    public RetainedComposeLambda(ClickAction clickAction, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.changedFlags = i;
        this.modifier = function1;
        this.content = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i2 = this.changedFlags;
        Function1 function1 = this.modifier;
        ClickAction clickAction = this.content;
        ComposerImpl composer = ComposerImpl.wrap(obj);
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // changedFlags | 1 sets the low bit before interleaveBits; for example, stored
                // flags 0 and 1 both become 1.
                DanmakuSettingsPagePartsKt.DanmakuSettingsScreen(clickAction, (ComposableSlot) function1, composer, StreamMediaUtils.interleaveBits(i2 | 1));
                return unitValue;
            case 1:
                InterfaceSettingsPartsKt.InterfaceSettingsScreen(clickAction, (ComposableSlot) function1, composer, StreamMediaUtils.interleaveBits(i2 | 1));
                return unitValue;
            default:
                AppearanceSettingsPage.AppearanceSettings(clickAction, (ComposableSlot) function1, composer, StreamMediaUtils.interleaveBits(i2 | 1));
                return unitValue;
        }
    }
}
