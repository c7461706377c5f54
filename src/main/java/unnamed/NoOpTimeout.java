package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Ignores every timeout and deadline and never throws; timeUnit must still be non-null.
 */
public final class NoOpTimeout extends JsonConfig {
    @Override
    public final JsonConfig setTimeout(long j, TimeUnit timeUnit) {
        timeUnit.getClass();
        return this;
    }

    @Override
    public final JsonConfig setDeadline(long j) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
