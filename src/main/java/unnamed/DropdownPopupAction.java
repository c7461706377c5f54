/*
 * Adapts a list of items, dropdown colors and a selection callback into a Function1 that fills a
 * LazyListScope. The kind field picks which of two popup builders receives them.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;

import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.popup.OverlayDropdownPopupKt;
import top.yukonga.miuix.kmp.popup.WindowDropdownPopupKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropdownPopupAction implements Function1 {
    public final int kind;
    public final List items;
    public final DropdownColors colors;
    public final Function2 onSelect;

    public DropdownPopupAction(List list, DropdownColors colors, Function2 suspendFunction2, int kind) {
        this.kind = kind;
        this.items = list;
        this.colors = colors;
        this.onSelect = suspendFunction2;
    }

    @Override
    public final Object invoke(Object sectionScope) {
        int kind = this.kind;
        Function2 suspendFunction2 = this.onSelect;
        List list = this.items;
        // The argument must be a LazyListScope or this cast throws ClassCastException before
        // either builder runs.
        LazyListScope sectionScope2 = (LazyListScope) sectionScope;
        DropdownColors dropdownColors = this.colors;
        // Only kind 0 goes to the overlay popup builder; every other value, including negatives,
        // goes to the window builder.
        switch (kind) {
            case 0:
                return OverlayDropdownPopupKt.i(list, dropdownColors, suspendFunction2, sectionScope2);
            default:
                return WindowDropdownPopupKt.a(list, dropdownColors, suspendFunction2, sectionScope2);
        }
    }
}
