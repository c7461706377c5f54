/*
 * Returns the time elapsed since a monotonic-clock mark, or a negated infinite duration when the
 * mark itself is infinite.
 */
package unnamed;

public abstract class ElapsedTime implements Comparable {

    public static long elapsedSince(long mark) {
        long now = MonotonicClock.read();
        // Long.MAX_VALUE and Long.MIN_VALUE stand for infinite marks
        if ((1L | mark - 1L) == Long.MAX_VALUE) {
            return DurationConstants.negate(UiHelpers2.signedInfinity(mark));
        }
        return UiHelpers2.diffDuration(now, mark);
    }
}
