/*
 * Holds one fair Semaphore with a million permits, which grants permits to waiting threads in
 * arrival order.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public final class RequestLimiter {
    private static final RequestLimiterCompanion Companion = new RequestLimiterCompanion();
    public final Semaphore semaphore = new Semaphore(1000000, true);
}
