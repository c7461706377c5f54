/*
 * Re-runs one of three composables with arguments saved at construction, in the form of a restart
 * callback that takes a composer and a changed value. Variant 0 calls CollapsibleSection, 1 hands
 * off to a HeroPreviewRestart built from the same fields, and any other value calls ToggleItem.
 * extra1 and extra2 hold the arguments in the types each variant casts them to.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

public final class WrappedComposableFunction implements SuspendFunction2 {
    public final Object extra2;
    public final Object extra1;
    public final int changed;
    public final int defaults;
    /**
     * Passed as the boolean argument of whichever composable runs.
     */
    public final boolean flag;
    public final int variant;

    public WrappedComposableFunction(Object extra1, boolean flag, Object extra2, int changed, int defaults, int variant) {
        this.variant = variant;
        this.extra1 = extra1;
        this.flag = flag;
        this.extra2 = extra2;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always variant 2, with the ClickAction and Modifier stored where the default branch casts
     * them back.
     */
    public WrappedComposableFunction(boolean flag, ClickAction clickAction, Modifier modifier, int changed, int defaults) {
        this.variant = 2;
        this.flag = flag;
        this.extra1 = clickAction;
        this.extra2 = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean flag = this.flag;
        int defaults = this.defaults;
        int changed = this.changed;
        UnitValue unitValue = UnitValue.INSTANCE;
        int variant = this.variant;
        Object extra2 = this.extra2;
        Object extra1 = this.extra1;
        switch (variant) {
            case 0:
                // In variant 0, extra1 is cast to String and extra2 to im0; a value of another
                // type throws ClassCastException here.
                String str = (String) extra1;
                im0 content = (im0) extra2;
                vn0 composer = (vn0) composerArg;
                ((Integer) changedArg).intValue();
                int interleaveBits = StreamMediaUtils.interleaveBits(changed | 1);
                WidgetUiComponents.CollapsibleSection(str, flag, content, composer, interleaveBits, defaults);
                return unitValue;
            case 1:
                // HomeHeroBanner's restart moved to HomeComponentPreviews.HeroPreviewRestart.
                return new HomeComponentPreviews.HeroPreviewRestart((List) extra1, flag, (Modifier) extra2, changed, defaults).invoke(composerArg, changedArg);
            default:
                ClickAction clickAction = (ClickAction) extra1;
                Modifier modifier2 = (Modifier) extra2;
                vn0 composer3 = (vn0) composerArg;
                ((Integer) changedArg).intValue();
                int interleaveBits3 = StreamMediaUtils.interleaveBits(changed | 1);
                ToggleComposables.ToggleItem(flag, clickAction, modifier2, composer3, interleaveBits3, defaults);
                return unitValue;
        }
    }
}
