/*
 * A no-argument click action that calls a SnackbarKt helper with the stored scope and state and
 * returns that helper's result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import top.yukonga.miuix.kmp.basic.SnackbarKt;

public final class SnackbarAction implements ClickAction {
    public final int $r8$classId;
    public final CoroutineScope scope;
    public final MutableState state;

    public SnackbarAction(final CoroutineScope scope, final MutableState state, final int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int $r8$classId = this.$r8$classId;
        final MutableState state = this.state;
        final CoroutineScope scope = this.scope;
        // Only $r8$classId 0 selects SnackbarKt.c; any other value, not just 1, falls to
        // SnackbarKt.b.
        switch ($r8$classId) {
            default: {
                return SnackbarKt.b(scope, state);
            }
            case 0: {
                return SnackbarKt.c(scope, state);
            }
        }
    }
}
