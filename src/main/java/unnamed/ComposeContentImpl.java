package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeHelpers.BackgroundBlock: when its group is recomposed on its own
 * it calls BackgroundBlock again with the same isDarkTheme and the caller's flags, marked as
 * forced (bit 0) the way Compose's updateChangedFlags keeps them. variant is the block number
 * the lowered code passes.
 */
public final class ComposeContentImpl implements Function2 {
    public final boolean isDarkTheme;
    public final int flags;
    public final int variant;

    public ComposeContentImpl(boolean isDarkTheme, int flags, int variant) {
        this.isDarkTheme = isDarkTheme;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeHelpers.BackgroundBlock(this.isDarkTheme, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
