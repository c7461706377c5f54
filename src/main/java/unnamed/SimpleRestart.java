package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable that takes no parameter but the composer, one class for
 * several such composables told apart by kind. When the runtime invalidates the group it re-runs
 * the composable of its kind with the flags of the call that closed the group, the forced bit set.
 *
 * <p>Kind 27 is ComposeHelpers.ListDivider. CalendarKt closes its restart groups with kinds 9 and
 * 7 (LoginHint); that file is not in the build yet, so those kinds are not handed on here.
 */
public final class SimpleRestart implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;

    public SimpleRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 27:
                ComposeHelpers.ListDivider(ComposerImpl.wrap(composer), flags);
                break;
            default:
                throw new IllegalStateException("No composable for restart kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
