/*
 * okio Timeout that ignores every setting it is given, returning itself, and whose throwIfReached
 * never throws.
 */
package unnamed;

import okio.Timeout;
import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout timeout(long j, TimeUnit timeUnit) {
        // A null timeUnit still throws NullPointerException.
        timeUnit.getClass();
        return this;
    }

    @Override
    public final Timeout deadlineNanoTime(long j) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
