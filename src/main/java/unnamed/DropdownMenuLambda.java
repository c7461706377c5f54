/*
 * A three-argument function that, when invoked with a RowScope, a UiComposer and an Integer,
 * forwards its captured dropdown settings to one of four composable functions chosen by variant.
 * Variants 0 to 2 hand an ArrayList of items to OverlayDropdownMenuKt.f,
 * WindowDropdownPreferenceKt.e or WindowSpinnerPreferenceKt.l. Any other variant hands a
 * DropdownEntry to WindowDropdownPreferenceKt.i with the Integer unboxed. Every field is final and
 * set once by a constructor, so one instance calls the same target with the same captured values
 * each time.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;

import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.basic.DropdownEntry;
import top.yukonga.miuix.kmp.menu.OverlayDropdownMenuKt;
import top.yukonga.miuix.kmp.preference.WindowDropdownPreferenceKt;
import top.yukonga.miuix.kmp.preference.WindowSpinnerPreferenceKt;
import kotlin.jvm.functions.Function1;

public final class DropdownMenuLambda implements Function3 {
    /**
     * Chooses the target in invoke: 0, 1 and 2 each map to their own function, and every other
     * value goes to the DropdownEntry path.
     */
    public final int variant;
    public final long anchorOffset;
    public final boolean expanded;
    /**
     * Typed as Object because it holds an ArrayList for variants 0 to 2 and a DropdownEntry
     * otherwise. invoke casts it, so a mismatched type throws ClassCastException when the function
     * is invoked, not when it is constructed.
     */
    public final Object items;
    public final MutableState onSelect;
    public final FloatUtils onDismiss;
    public final DropdownColors colors;
    public final boolean enabled;
    public final boolean showDivider;
    public final Function1 itemContent;
    public final MutableState onSettle;

    /**
     * General constructor that takes the variant explicitly. Its items are an ArrayList, which
     * matches variants 0 to 2, where invoke casts items to ArrayList.
     */
    public DropdownMenuLambda(ArrayList items, boolean expanded, boolean enabled, long anchorOffset, MutableState onSelect, FloatUtils onDismiss, DropdownColors colors, boolean showDivider, Function1 itemContent, MutableState onSettle, int variant) {
        this.variant = variant;
        this.items = items;
        this.expanded = expanded;
        this.enabled = enabled;
        this.anchorOffset = anchorOffset;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.showDivider = showDivider;
        this.itemContent = itemContent;
        this.onSettle = onSettle;
    }

    /**
     * Fixes variant 3, which falls to the default branch, the only one that expects items to be a
     * DropdownEntry.
     */
    public DropdownMenuLambda(boolean expanded, boolean enabled, DropdownEntry items, long anchorOffset, MutableState onSelect, FloatUtils onDismiss, DropdownColors colors, boolean showDivider, Function1 itemContent, MutableState onSettle) {
        this.variant = 3;
        this.expanded = expanded;
        this.enabled = enabled;
        this.items = items;
        this.anchorOffset = anchorOffset;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.showDivider = showDivider;
        this.itemContent = itemContent;
        this.onSettle = onSettle;
    }

    /**
     * Fixes variant 0, so invocations go to OverlayDropdownMenuKt.f.
     */
    public DropdownMenuLambda(long anchorOffset, boolean expanded, ArrayList items, MutableState onSelect, FloatUtils onDismiss, DropdownColors colors, boolean enabled, boolean showDivider, Function1 itemContent, MutableState onSettle) {
        this.variant = 0;
        this.anchorOffset = anchorOffset;
        this.expanded = expanded;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.itemContent = itemContent;
        this.onSettle = onSettle;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Object items = this.items;
        switch (variant) {
            case 0:
                RowScope textScope = (RowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                return OverlayDropdownMenuKt.f((Integer) obj3, this.anchorOffset, composer, this.onDismiss, this.itemContent, this.onSelect, this.onSettle, textScope, (ArrayList) items, this.colors, this.expanded, this.enabled, this.showDivider);
            case 1:
                RowScope textScope2 = (RowScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                return WindowDropdownPreferenceKt.e((Integer) obj3, this.anchorOffset, composer2, this.onDismiss, this.itemContent, this.onSelect, this.onSettle, textScope2, (ArrayList) items, this.colors, this.expanded, this.enabled, this.showDivider);
            case 2:
                RowScope textScope3 = (RowScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                return WindowSpinnerPreferenceKt.l((Integer) obj3, this.anchorOffset, composer3, this.onDismiss, this.itemContent, this.onSelect, this.onSettle, textScope3, (ArrayList) items, this.colors, this.expanded, this.enabled, this.showDivider);
            default:
                RowScope textScope4 = (RowScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                // The third argument is unboxed here, so it must be non-null on this path; the
                // other branches pass it on boxed.
                return WindowDropdownPreferenceKt.i(this.expanded, this.enabled, (DropdownEntry) items, this.anchorOffset, this.onSelect, this.onDismiss, this.colors, this.showDivider, this.itemContent, this.onSettle, textScope4, composer4, ((Integer) obj3).intValue());
        }
    }
}
