// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

/** A fence that signals when the GPU is done with a buffer; here every fence is already signalled. */
public final class SyncFenceCompat {
    private boolean closed;

    /** Waits for the fence; returns whether it signalled in time. */
    public boolean await(long timeoutMs) {
        return true;
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
