/*
 * Groups shared concurrent state for requests: a running flag, a request counter and a thread-safe
 * map of pending entries keyed by Long.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestRegistry {
    private static final RequestRegistryCompanion Companion = new RequestRegistryCompanion();

    /**
     * The flag starts false, and the counter starts at 0.
     */
    public final AtomicBoolean isRunning = new AtomicBoolean(false);

    public final AtomicLong requestCount = new AtomicLong();

    public final ConcurrentHashMap<Long, RequestEntry> pendingRequests = new ConcurrentHashMap<>();
}
