/*
 * Renders a navigation bar as a composable lambda, taking its colour, divider, display mode and
 * item data from fields captured at construction. On each invocation it maps the stored display
 * mode to the library's NavigationBarDisplayMode. It then hands the item fields to a
 * NavigationBarContent2 instance, remembered through ChangedBits.rememberLambda, which becomes the
 * bar's content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import top.yukonga.miuix.kmp.basic.NavigationBarDisplayMode;
import top.yukonga.miuix.kmp.basic.NavigationBarKt;
import kotlin.jvm.functions.Function0;

public final class NavigationBarContent implements Lambda2 {
    public final boolean useDefaultColor;
    public final long color;
    public final boolean hideDivider;
    public final NavigationDisplayMode displayMode;
    public final ArrayList items;
    public final Function0 onItemSelected;
    public final int selectedIndex;
    public final ComposableSlot itemColors;
    public final List itemLabels;
    public final ComposableSlot onItemClick;

    public NavigationBarContent(boolean useDefaultColor, long color, boolean hideDivider, NavigationDisplayMode displayMode, ArrayList items, Function0 onItemSelected, int selectedIndex, ComposableSlot itemColors, List itemLabels, ComposableSlot onItemClick) {
        this.useDefaultColor = useDefaultColor;
        this.color = color;
        this.hideDivider = hideDivider;
        this.displayMode = displayMode;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.selectedIndex = selectedIndex;
        this.itemColors = itemColors;
        this.itemLabels = itemLabels;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        // The second argument carries the changed bits as an Integer; bit 0 and the low two bits
        // feed the skip check below.
        int intValue = (Integer) changedArg;
        // Skips the content when the changed bits report nothing to recompose.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        NavigationBarDisplayMode mode;
        int ordinal = displayMode.ordinal();
        // Ordinal 0 maps to IconAndText and ordinal 1 to IconOnly; any other ordinal reports a
        // missing branch and returns null without drawing anything.
        if (ordinal != 0) {
            if (ordinal != 1) {
                BranchErrors.noMatchingBranch();
                return null;
            }
            mode = NavigationBarDisplayMode.IconOnly;
        } else {
            mode = NavigationBarDisplayMode.IconAndText;
        }
        // With useDefaultColor set, the bar gets a transparent colour and the stored color is
        // ignored; the divider is shown exactly when hideDivider is false.
        NavigationBarKt.NavigationBar_OadGlvw(null, useDefaultColor ? Color2.Transparent : this.color, !this.hideDivider, false, mode, ChangedBits.rememberLambda(-280887220, new NavigationBarContent2(this.items, this.onItemSelected, this.selectedIndex, this.itemColors, this.itemLabels, this.onItemClick), composer), composer, 196608, 9);
        return UnitValue.INSTANCE;
    }
}
