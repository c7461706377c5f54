package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Timeout values as the HTTP client builders store them: whole milliseconds.
 */
public final class Durations {
    private Durations() {
    }

    /**
     * The duration in milliseconds. It must not be negative, must fit an int, and a non-zero
     * duration must not round down to zero milliseconds.
     */
    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
