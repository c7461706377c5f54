/*
 * Transformer step that takes a Clock and hands back the AnalyticsCollector given at construction.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

public final class BuilderClockMapper implements Transformer
{
    public final int kind;
    public final AnalyticsCollector collector;
    
    public BuilderClockMapper(final AnalyticsCollector collector, final int kind) {
        this.kind = kind;
        this.collector = collector;
    }
    
    @Override
    public final Object apply(final Object o) {
        final Clock clock = (Clock)o;
        // The kind 0 case and every other kind both return the stored collector; the argument is
        // only cast, so a non-Clock input throws ClassCastException, while null passes the cast.
        switch (this.kind) {
            default: {
                return this.collector;
            }
            case 0: {
                return this.collector;
            }
        }
    }
}
