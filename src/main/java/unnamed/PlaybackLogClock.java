package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The time stamp PlaybackLogger puts at the head of each log line: the local wall-clock time to
 * the millisecond, for example "2026-12-16 10:49:41.125".
 */
public final class PlaybackLogClock implements ClickAction {
    @Override
    public Object invoke() {
        // A new format per call: SimpleDateFormat is not safe to share between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
