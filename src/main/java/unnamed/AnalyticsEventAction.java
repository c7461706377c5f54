/*
 * Carries one analytics event to each AnalyticsListener of a media3 ListenerSet, which calls
 * invoke once per listener. The constructor used fixes kind, and invoke picks its pair of
 * callbacks from it. Kind 0 stores the old and new Player.PositionInfo with an int handed to
 * onPositionDiscontinuity. Kind 1 stores LoadEventInfo and MediaLoadData with an int handed to the
 * four-argument onLoadStarted.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsEventAction implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;
    /**
     * first and second are typed Object so both kinds can share them; the casts in invoke hold
     * only because kind always matches the constructor that filled them.
     */
    public final Object first;
    public final Object second;

    public AnalyticsEventAction(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo,
                                Player.PositionInfo positionInfo2, int value) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.value = value;
        this.first = positionInfo;
        this.second = positionInfo2;
    }

    public AnalyticsEventAction(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo,
                                MediaLoadData mediaLoadData, int value) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.first = loadEventInfo;
        this.second = mediaLoadData;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // The older callback without positions is sent first, as media3's collector does.
                analyticsListener.onPositionDiscontinuity(this.eventTime, this.value);
                analyticsListener.onPositionDiscontinuity(this.eventTime, (Player.PositionInfo) this.first, (Player.PositionInfo) this.second, this.value);
                return;
            }
            // Any kind other than 0 lands here, and only the second constructor sets one.
            default: {
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                // Both onLoadStarted overloads fire, the three-argument one first, so a listener
                // that overrides either one is told.
                analyticsListener2.onLoadStarted(this.eventTime, (LoadEventInfo) this.first, (MediaLoadData) this.second);
                analyticsListener2.onLoadStarted(this.eventTime, (LoadEventInfo) this.first, (MediaLoadData) this.second, this.value);
                return;
            }
        }
    }
}
