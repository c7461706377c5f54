// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

/** Queues hardware buffer frames onto a SurfaceHolder's surface. */
public final class SurfaceHolderHardwareBufferFrameQueue {
    /** Release callback of the frames it shows: waits for the fence, then closes it. */
    public static void d(SyncFenceCompat fence) {
        if (fence != null) {
            fence.await(1000L);
            fence.close();
        }
    }
}
