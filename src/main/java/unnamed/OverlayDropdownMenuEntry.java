/*
 * Captures sixteen values so that a call into one of two dropdown-menu helper classes can be
 * replayed later with a new Composer and change mask. Variant 0 targets
 * OverlayIconCascadingDropdownMenuKt and any other value targets OverlayIconDropdownMenuKt. Both
 * receive the stored values in constructor order, followed by the composer and the caller's change
 * value. invoke returns whatever the helper returns.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.basic.DropdownColors;
import top.yukonga.miuix.kmp.menu.OverlayIconCascadingDropdownMenuKt;
import top.yukonga.miuix.kmp.menu.OverlayIconDropdownMenuKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class OverlayDropdownMenuEntry implements Function2 {
    /**
     * Only 0 is special; every other value selects OverlayIconDropdownMenuKt.
     */
    public final int variant;
    public final List items;
    public final Modifier modifier;
    public final boolean expanded;
    public final ShapeSpec shape;
    public final DropdownColors colors;
    public final boolean showDivider;
    public final boolean enabled;
    public final Function1 interactionSource;
    /**
     * minWidth is a long, unlike the float offsets and maxHeight, and is forwarded unchanged.
     */
    public final long minWidth;
    public final float offsetX;
    public final float offsetY;
    public final float maxHeight;
    public final Function2 content;
    public final int selectedIndex;
    public final int itemCount;
    /**
     * Change mask captured at construction; it is forwarded as its own argument, separate from the
     * change value passed to invoke.
     */
    public final int changedFlags;

    public OverlayDropdownMenuEntry(List items, Modifier modifier, boolean expanded, ShapeSpec shape, DropdownColors colors, boolean showDivider, boolean enabled, Function1 interactionSource, long minWidth, float offsetX, float offsetY, float maxHeight, Function2 content, int selectedIndex, int itemCount, int changedFlags, int variant) {
        this.variant = variant;
        this.items = items;
        this.modifier = modifier;
        this.expanded = expanded;
        this.shape = shape;
        this.colors = colors;
        this.showDivider = showDivider;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.minWidth = minWidth;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.maxHeight = maxHeight;
        this.content = content;
        this.selectedIndex = selectedIndex;
        this.itemCount = itemCount;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                // The composer and change value are unchecked casts; a null or non-Integer change
                // value fails before the helper runs.
                Composer currentComposer = (Composer) composer;
                int changedValue = ((Integer) changed).intValue();
                return OverlayIconCascadingDropdownMenuKt.d(this.items, this.modifier, this.expanded, this.shape, this.colors, this.showDivider, this.enabled, this.interactionSource, this.minWidth, this.offsetX, this.offsetY, this.maxHeight, this.content, this.selectedIndex, this.itemCount, this.changedFlags, currentComposer, changedValue);
            }
            default: {
                Composer currentComposer = (Composer) composer;
                int changedValue = ((Integer) changed).intValue();
                return OverlayIconDropdownMenuKt.f(this.items, this.modifier, this.expanded, this.shape, this.colors, this.showDivider, this.enabled, this.interactionSource, this.minWidth, this.offsetX, this.offsetY, this.maxHeight, this.content, this.selectedIndex, this.itemCount, this.changedFlags, currentComposer, changedValue);
            }
        }
    }
}
