package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs StreamaUtils.provideContentStyle with the arguments of the call that closed the restart
 * group, when the runtime invalidates that group.
 */
public final class ContentStyleRestartLambda implements Function2<Object, Object, Object> {
    public final long color;
    public final TextStyle style;
    public final Function2 content;
    public final int changed;

    public ContentStyleRestartLambda(long color, TextStyle style, Function2 content, int changed) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The forced bit is set so the re-run composes its body even when nothing changed.
        StreamaUtils.provideContentStyle(this.color, this.style, this.content, ComposerImpl.wrap(composer),
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
