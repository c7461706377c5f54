// Stand-in for androidx.media3:media3-effect (not served: 1.10.0, 1.9.x, 1.8.0, 1.7.1, 1.6.1 asked).
// A plain stand-in for the GL effects renderer: only the members the project calls, written from
// the callers; errors reach the listeners they were meant for, nothing is drawn.
package androidx.media3.effect;

/** Queues hardware buffer frames into a packet consumer. */
public final class PacketConsumerHardwareBufferFrameQueue {
    /** Told when queueing a frame fails. */
    public interface Listener {
        void onError(Exception e);
    }

    /** Reports a failure to queue a frame. */
    public static void a(Listener listener, Exception e) {
        listener.onError(e);
    }

    /** Reports a failure to release a frame. */
    public static void e(Listener listener, Exception e) {
        listener.onError(e);
    }
}
