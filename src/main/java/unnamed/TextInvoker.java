/*
 * Captures every argument of one TextItems.textItem call and repeats that call when invoked with a
 * composition object and a change mask. invoke ignores the mask's value, checking only that it is
 * non-null. It forwards the stored fields in constructor order, except for the field derived from
 * the changed flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;


public final class TextInvoker implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean checked;
    public final String tag;
    public final Function2 onValueChange;
    public final Function2 onDismiss;
    public final long duration;
    public final boolean enabled;
    public final boolean selected;
    public final long minLines;
    public final im0 divider;
    public final int maxLines;
    public final int padding;

    /**
     * Parameter names and field names do not line up; values are stored by position, so the
     * selected argument goes to duration and defaults goes to padding, and callers must pass
     * arguments in the order textItem expects.
     */
    public TextInvoker(String text, Function0 onClick, Modifier modifier, boolean check, String value, Function2 onValueChange, Function2 onDismiss, long selected, boolean shape, boolean divider, long minLines, im0 maxLines, int padding, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = check;
        this.tag = value;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.duration = selected;
        this.enabled = shape;
        this.selected = divider;
        this.minLines = minLines;
        this.divider = maxLines;
        this.maxLines = padding;
        this.padding = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        vn0 $composer = (vn0) obj;
        ((Integer) obj2).getClass();

        // The low bit is forced on before updateChangedFlags. The maxLines field holds the constructor's
        // padding argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(maxLines | 1);
        // padding, which holds the constructor's defaults argument, is passed last, after the
        // computed flags.
        TextItems.textItem(text, onClick, modifier, checked, tag, onValueChange, onDismiss, duration, enabled, selected, minLines, divider, $composer, changed, padding);
        return Unit.INSTANCE;
    }
}
