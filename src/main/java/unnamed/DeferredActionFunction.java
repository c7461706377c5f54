/*
 * Captures the arguments of one version-options composition. When invoked with a Composer, it
 * passes them to FlowUtils.versionOptions, together with a value derived from 24577 and the stored
 * position, and then returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class DeferredActionFunction implements SuspendFunction2 {
    public final int kind;
    public final DetailVersionOption source;
    public final List subtitles;
    public final String title;
    public final String subtitle;
    public final boolean flag;
    public final DetailMediaInfoPalette size;
    public final int position;

    public DeferredActionFunction(DetailVersionOption source, List subtitles, String title, String subtitle, boolean flag, DetailMediaInfoPalette size, int changedFlags, int position, int kind) {
        this.kind = kind;
        this.source = source;
        this.subtitles = subtitles;
        this.title = title;
        this.subtitle = subtitle;
        this.flag = flag;
        this.size = size;
        this.position = position;
    }

    /**
     * The second argument is not read, and both kinds make the same call, so kind does not change
     * the outcome.
     */
    public final Object invoke(Object composer, Object compositionKey) {
        Composer c = (Composer) composer;
        // Derived afresh on each call from the fixed constant, not from the changedFlags passed to
        // the constructor.
        int s = StreamMediaUtils.interleaveBits(24577);
        switch (this.kind) {
            case 0:
                FlowUtils.versionOptions(this.source, this.subtitles, this.title, this.subtitle, this.flag, this.size, c, s, this.position);
                break;
            default:
                FlowUtils.versionOptions(this.source, this.subtitles, this.title, this.subtitle, this.flag, this.size, c, s, this.position);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
