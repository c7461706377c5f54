/*
 * Adapts a stored event time, count and flag into a ListenerSet.Event. When the listener set
 * delivers the event, invoke casts the listener to AnalyticsListener. It then forwards the three
 * stored values to one of three static DefaultAnalyticsCollector methods, chosen by type.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int count;

    /**
     * This constructor takes count before type, so callers must keep that argument order.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime time, int count, int type, boolean flag) {
        this.type = type;
        this.eventTime = time;
        this.flag = flag;
        this.count = count;
    }

    /**
     * The three-argument form fixes type at 1, so invoke always routes to i0.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime time, int count, boolean flag) {
        this.type = 1;
        this.eventTime = time;
        this.count = count;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.n0(this.eventTime, this.count, this.flag, ((AnalyticsListener)obj));
                return;
            case 1:
                DefaultAnalyticsCollector.i0(this.eventTime, this.count, this.flag, ((AnalyticsListener)obj));
                return;
            // Any type other than 0 or 1 falls through to G.
            default:
                DefaultAnalyticsCollector.G(this.eventTime, this.count, this.flag, ((AnalyticsListener)obj));
        }
    }
}
