/*
 * TimeSpanBase subclass that adds only an immutable timestamp in nanoseconds.
 */
package unnamed;

public final class TimedEvent extends TimeSpanBase {
    public final long timeNanos;

    public TimedEvent(final long timeNanos) {
        super();
        this.timeNanos = timeNanos;
    }
}
