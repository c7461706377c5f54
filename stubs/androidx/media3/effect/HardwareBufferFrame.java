// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

/** A video frame held in a hardware buffer, handed back through its release callback. */
public final class HardwareBufferFrame {
    /** Takes a frame's buffer back once the fence signals. */
    public interface ReleaseCallback {
        void release(SyncFenceCompat releaseFence);
    }

    public final ReleaseCallback releaseCallback;

    public HardwareBufferFrame(ReleaseCallback releaseCallback) {
        this.releaseCallback = releaseCallback;
    }

    /** Hands the frame's buffer back with [fence]. */
    public static void b(HardwareBufferFrame frame, SyncFenceCompat fence) {
        frame.releaseCallback.release(fence);
    }
}
