/*
 * Session timing record: the id comes from the delegate, start time and checkpoint are set at
 * construction, and the reference count starts at 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class TimedSession {
    public long accumulated;
    public long checkpoint;
    public final AtomicInteger refCount;
    public final int sessionId;
    public final long startedAt;

    public TimedSession(SessionDelegate sessionDelegate) {
        this.sessionId = sessionDelegate.id;
        this.startedAt = System.currentTimeMillis();
        // The checkpoint starts equal to startedAt, and accumulated starts at 0.
        this.checkpoint = this.startedAt;
        this.refCount = new AtomicInteger(1);
    }
}
