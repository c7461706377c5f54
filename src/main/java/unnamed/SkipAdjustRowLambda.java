/*
 * Holds one SkipAdjustRow call's arguments so that Compose can run that row again on its own when
 * it needs recomposing; invoke replays them with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs SkipSettingsKt.SkipAdjustRow with the arguments of the call that closed its restart group. */
public final class SkipAdjustRowLambda implements Function2<Object, Object, Object> {
    public final String label;
    public final long valueMs;
    public final long durationMs;
    public final long positionMs;
    public final boolean enabled;
    public final Function1 onValueChanged;
    /**
     * The caller's change flags. Invoke sets bit 0 before passing them through updateChangedFlags,
     * which marks the restarted call as forced.
     */
    public final int changed;

    public SkipAdjustRowLambda(String label, long valueMs, long durationMs, long positionMs, boolean enabled,
            Function1 onValueChanged, int changed) {
        this.label = label;
        this.valueMs = valueMs;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.enabled = enabled;
        this.onValueChanged = onValueChanged;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read. Each restart reuses the values captured at construction,
        // not newer ones.
        SkipSettingsKt.SkipAdjustRow(this.label, this.valueMs, this.durationMs, this.positionMs, this.enabled,
                this.onValueChanged, ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
