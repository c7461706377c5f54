/*
 * Stores every argument of one TextComposables.BasicText call and replays that call when invoked,
 * so it can serve as the restart callback of that text. invoke casts its first argument to
 * Composer, ignores the second, and passes the stored text, style, layout callback and line
 * settings through as they are. It always returns the unit instance, so any result of BasicText is
 * dropped.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ComposeCallbackWrapper implements SuspendFunction2 {
    public final TextLayoutInput text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final Modifier2 color;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposeCallbackWrapper(TextLayoutInput text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Modifier2 color, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.color = color;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the first argument is not a Composer, ClassCastException is thrown before BasicText
        // runs.
        Composer composer = (Composer) obj;
        // Only changed has its low bit set before interleaveBits. changed1 goes through
        // interleaveBits with no bit forced, and defaults is passed exactly as stored.
        int changedFlags = StreamMediaUtils.interleaveBits(this.changed | 1);
        Modifier modifier2 = this.modifier;
        Map map = this.inlineContent;
        int overflow = this.overflow;
        boolean softWrap = this.softWrap;
        int changedFlags1 = StreamMediaUtils.interleaveBits(this.changed1);
        int defaults = this.defaults;
        TextComposables.BasicText(this.text, modifier2, this.style, this.onTextLayout, overflow, softWrap, this.maxLines, this.minLines, map, this.color, composer, changedFlags, changedFlags1, defaults);
        return UnitValue.INSTANCE;
    }
}
