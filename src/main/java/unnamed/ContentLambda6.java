/*
 * Captures every argument for one ItemList.render call so the call can be repeated later with a
 * new composer. When invoked, p0 must be a UiComposer, p1 is not read, and the stored values are
 * passed on unchanged apart from the changed flags, which get their lowest bit set first.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class ContentLambda6 implements SuspendFunction2 {
    public final int action;
    public final List items;
    public final ItemColors colors;
    public final Function3 style;
    public final String title;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onDismiss;
    public final boolean enabled;
    public final boolean checked;
    public final ClickAction content;
    /**
     * Saved changed flags from the original call; the lowest bit is set before reuse.
     */
    public final int count;
    public final int index;

    /**
     * The parameters follow render's order, with the composer left out and action appended last.
     */
    public ContentLambda6(
            List items,
            ItemColors colors,
            Function3 style,
            String title,
            Function1 onClick,
            Function1 onLongClick,
            Function1 onDismiss,
            boolean enabled,
            boolean checked,
            ClickAction content,
            int count,
            int index,
            int action) {
        this.action = action;
        this.items = items;
        this.colors = colors;
        this.style = style;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.checked = checked;
        this.content = content;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int action = this.action;
        UnitValue unit = UnitValue.INSTANCE;
        int count = this.count;
        switch (action) {
            case 0: {
                UiComposer composer = (UiComposer) p0;
                // For example, a saved count of 6 becomes 7 before updateChangedFlags adjusts it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                // index is passed through as the final argument, after the composer and the flags.
                ItemList.render(items, colors, style, this.title, onClick, onLongClick, onDismiss, enabled, checked, this.content, composer, changed, index);
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(count | 1);
                ItemList.render(items, colors, style, this.title, onClick, onLongClick, onDismiss, enabled, checked, this.content, composer, changed, index);
                return unit;
            }
        }
    }
}
