/*
 * Holds the nineteen arguments of an overlay preference composable and replays them on invoke.
 * switching_field 0 sends them to OverlayDropdownPreferenceKt.l, and any other value sends them to
 * OverlaySpinnerPreferenceKt.v. Both receive the same fields in the same order, followed by the
 * ComposeContext and the unboxed Integer from invoke. Their return value is passed back unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import java.util.List;

import top.yukonga.miuix.kmp.basic.BasicComponentColors;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.preference.OverlayDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.OverlaySpinnerPreferenceKt;
import kotlin.jvm.functions.Function2;

public final class PreferenceDropdownContent implements SuspendFunction2 {
    public final int switching_field;
    public final List items;
    public final String title;
    public final Modifier state;
    public final BasicComponentColors colors;
    public final String summary;
    public final BasicComponentColors summaryColors;
    public final DropdownColors dropdownColors;
    public final Function2 titleFactory;
    public final Function2 valueFactory;
    /**
     * shape is typed PaddingValues and padding is typed FloatUtils; they fill the tenth and
     * eleventh argument positions of either call.
     */
    public final PaddingValues shape;
    public final FloatUtils padding;
    /**
     * The four booleans keep the constructor's order, z to z4, and are forwarded in that same
     * order.
     */
    public final boolean enabled;
    public final boolean showDivider;
    public final boolean showArrow;
    public final boolean showBorder;
    public final Function1 indicator;
    public final int maxLines;
    public final int minLines;
    public final int height;

    /**
     * The last int, i4, selects the target instead of being stored as data, and i, i2 and i3
     * become maxLines, minLines and height.
     */
    public PreferenceDropdownContent(List list, String str, Modifier modifier, BasicComponentColors basicComponentColors, String str2, BasicComponentColors basicComponentColors2, DropdownColors dropdownColors, Function2 suspendFunction2, Function2 suspendFunction22, PaddingValues insetsPaddingProvider, FloatUtils floatUtils, boolean z, boolean z2, boolean z3, boolean z4, Function1 unaryCallback, int i, int i2, int i3, int i4) {
        this.switching_field = i4;
        this.items = list;
        this.title = str;
        this.state = modifier;
        this.colors = basicComponentColors;
        this.summary = str2;
        this.summaryColors = basicComponentColors2;
        this.dropdownColors = dropdownColors;
        this.titleFactory = suspendFunction2;
        this.valueFactory = suspendFunction22;
        this.shape = insetsPaddingProvider;
        this.padding = floatUtils;
        this.enabled = z;
        this.showDivider = z2;
        this.showArrow = z3;
        this.showBorder = z4;
        this.indicator = unaryCallback;
        this.maxLines = i;
        this.minLines = i2;
        this.height = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                // Here the Integer is unboxed and forwarded. A null obj2 throws
                // NullPointerException and a non-Integer throws ClassCastException, both before
                // the call.
                return OverlayDropdownPreferenceKt.l(this.items, this.title, this.state, this.colors, this.summary, this.summaryColors, this.dropdownColors, this.titleFactory, this.valueFactory, this.shape, this.padding, this.enabled, this.showDivider, this.showArrow, this.showBorder, this.indicator, this.maxLines, this.minLines, this.height, (ComposeContext) obj, ((Integer) obj2).intValue());
            default:
                // Every switching_field other than 0, including negative values, goes to the
                // spinner variant.
                return OverlaySpinnerPreferenceKt.v(this.items, this.title, this.state, this.colors, this.summary, this.summaryColors, this.dropdownColors, this.titleFactory, this.valueFactory, this.shape, this.padding, this.enabled, this.showDivider, this.showArrow, this.showBorder, this.indicator, this.maxLines, this.minLines, this.height, (ComposeContext) obj, ((Integer) obj2).intValue());
        }
    }
}
