/*
 * Captures every argument of one SkipSettingsSection call, from the title and timing through the
 * local and item segments to the four callbacks, and replays them when Compose restarts that
 * section's group. Invoke takes only the composer from its arguments and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs SkipSettingsKt.SkipSettingsSection with the arguments of the call that closed its restart group. */
public final class SkipSettingsSectionLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final long durationMs;
    public final long positionMs;
    public final LocalSkipSegments localSkipSegments;
    public final SkipSegment introSegment;
    public final SkipSegment outroSegment;
    public final Function1 onSave;
    public final Function0 onClear;
    public final Function0 onOpenSubmit;
    public final Function0 onClose;
    /**
     * Kept as passed. Only invoke alters it, by setting bit 0 so that the replayed call counts as
     * forced.
     */
    public final int changed;

    public SkipSettingsSectionLambda(String title, long durationMs, long positionMs, LocalSkipSegments localSkipSegments,
            SkipSegment introSegment, SkipSegment outroSegment, Function1 onSave, Function0 onClear, Function0 onOpenSubmit,
            Function0 onClose, int changed) {
        this.title = title;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.localSkipSegments = localSkipSegments;
        this.introSegment = introSegment;
        this.outroSegment = outroSegment;
        this.onSave = onSave;
        this.onClear = onClear;
        this.onOpenSubmit = onOpenSubmit;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The argument order must match SkipSettingsSection's parameter list exactly. Several
        // neighbours share a type, such as the two longs, the two segments and the three Function0
        // callbacks, so a swap would still compile. The force argument goes unused.
        SkipSettingsKt.SkipSettingsSection(this.title, this.durationMs, this.positionMs, this.localSkipSegments,
                this.introSegment, this.outroSegment, this.onSave, this.onClear, this.onOpenSubmit, this.onClose,
                ComposerImpl.wrap(composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
