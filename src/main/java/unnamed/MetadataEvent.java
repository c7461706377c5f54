/*
 * A ListenerSet event carrying an analytics EventTime and a MediaMetadata. When invoked for a
 * listener it passes both, with that listener cast to AnalyticsListener, to
 * DefaultAnalyticsCollector.B for kind 0 or to DefaultAnalyticsCollector.o otherwise.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MetadataEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Only 0 selects B; every other kind value, not just 1, selects o.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.B(this.eventTime, this.metadata, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.o(this.eventTime, this.metadata, (AnalyticsListener) obj);
                return;
        }
    }
}
