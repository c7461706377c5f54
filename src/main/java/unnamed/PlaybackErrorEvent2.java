/*
 * Acts as a listener event that passes a stored playback error and its event time to each
 * AnalyticsListener it is invoked with. When eventType is 0, the call goes through
 * DefaultAnalyticsCollector.S; any other value routes the same arguments through
 * DefaultAnalyticsCollector.f.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlaybackErrorEvent2 implements ListenerSet.Event {

    public final PlaybackException error;
    public final AnalyticsListener.EventTime eventTime;
    public final int eventType;

    public PlaybackErrorEvent2(AnalyticsListener.EventTime eventTime, PlaybackException error, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public void invoke(Object obj) {
        // obj must be an AnalyticsListener for the cast to succeed; eventType is fixed at
        // construction, so every listener gets the same route.
        switch (this.eventType) {
            case 0:
                AnalyticsListener.EventTime eventTime = this.eventTime;
                PlaybackException playbackException = this.error;

                DefaultAnalyticsCollector.S(eventTime, playbackException, (AnalyticsListener) obj);
                return;

            default:
                DefaultAnalyticsCollector.f(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
