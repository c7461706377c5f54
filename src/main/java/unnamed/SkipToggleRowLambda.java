/*
 * Stores one SkipToggleRow call's eleven arguments plus its change flags and calls the row again
 * with them when Compose restarts its group. Nothing changes between restarts, so a replay shows
 * the values captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs SkipSettingsKt.SkipToggleRow with the arguments of the call that closed its restart group. */
public final class SkipToggleRowLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final boolean enabled;
    public final Function1 onEnabledChanged;
    public final String startLabel;
    public final String endLabel;
    /**
     * startMs, endMs, maxMs and positionMs are all long milliseconds, and startLabel and endLabel
     * are both Strings, so a swapped pair here or in the call below would still compile.
     */
    public final long startMs;
    public final long endMs;
    public final long maxMs;
    public final long positionMs;
    public final Function1 onStartChanged;
    public final Function1 onEndChanged;
    public final int changed;

    public SkipToggleRowLambda(String title, boolean enabled, Function1 onEnabledChanged, String startLabel, String endLabel,
            long startMs, long endMs, long maxMs, long positionMs, Function1 onStartChanged, Function1 onEndChanged,
            int changed) {
        this.title = title;
        this.enabled = enabled;
        this.onEnabledChanged = onEnabledChanged;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.startMs = startMs;
        this.endMs = endMs;
        this.maxMs = maxMs;
        this.positionMs = positionMs;
        this.onStartChanged = onStartChanged;
        this.onEndChanged = onEndChanged;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer comes from invoke's first argument and the second is ignored. Bit 0 of the
        // flags is set to force the rerun.
        SkipSettingsKt.SkipToggleRow(this.title, this.enabled, this.onEnabledChanged, this.startLabel, this.endLabel,
                this.startMs, this.endMs, this.maxMs, this.positionMs, this.onStartChanged, this.onEndChanged,
                ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
