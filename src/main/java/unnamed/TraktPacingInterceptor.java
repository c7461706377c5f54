/*
 * Request interceptor that passes every method except POST, PUT and DELETE straight through and
 * spaces those write requests at least one second apart. A fair lock serialises writes and guards
 * lastWriteMillis, the monotonic time of the previous write start; because the lock is held
 * through proceed, at most one write waits or runs at a time and queued writes are served in
 * arrival order.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.SetsKt;

public final class TraktPacingInterceptor implements ResultMapper {
    private static final PacingCompanion companion;
    public static final Set WRITE_METHODS;
    public Long lastWriteMillis;
    public final Sleeper sleeper;
    public final ReentrantLock pacingLock;

    static {
        companion = new PacingCompanion();
        WRITE_METHODS = SetsKt.setOf(new String[]{"POST", "PUT", "DELETE"});
    }

    public TraktPacingInterceptor() {
        Sleeper sleeper = Sleeper.DEFAULT;
        this.sleeper = sleeper;
        this.pacingLock = new ReentrantLock(true);
    }

    @Override
    public final HttpResponse map(PageLayout chain) {
        try {
            Request request = (Request) chain.request;
            // The method match is exact, so only the upper-case names in WRITE_METHODS are paced.
            if (!WRITE_METHODS.contains(request.method)) {
                return chain.proceed(request);
            }
            ReentrantLock reentrantLock = this.pacingLock;
            reentrantLock.lock();
            try {
                long currentTimeMillis = System.nanoTime() / 1000000L;
                Long l = this.lastWriteMillis;
                // Example: previous write at 10,000 ms and now 10,300 gives a 700 ms sleep; now
                // 11,500 gives -500, clamped to 0; the very first write does not wait.
                long waitMs = l != null ? 1000L - (currentTimeMillis - l.longValue()) : 0L;
                if (waitMs < 0L) {
                    waitMs = 0L;
                }
                if (waitMs > 0L) {
                    try {
                        this.sleeper.sleep(waitMs);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new IOException("Interrupted while pacing Trakt write request", e);
                    }
                }
                // Recorded after sleeping and before proceed, so the gap is measured between write
                // starts and a write that fails still counts.
                this.lastWriteMillis = Long.valueOf(System.nanoTime() / 1000000L);
                return chain.proceed(request);
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
