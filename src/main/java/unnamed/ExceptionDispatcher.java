/*
 * Forwards an exception to a frame-queue listener through one of two static helpers on
 * PacketConsumerHardwareBufferFrameQueue. When switching is 0 it uses a, and for any other value
 * it uses e.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.effect.PacketConsumerHardwareBufferFrameQueue;

public final class ExceptionDispatcher implements Consumer {
    public final PacketConsumerHardwareBufferFrameQueue.Listener listener;
    public final int switching;

    public ExceptionDispatcher(PacketConsumerHardwareBufferFrameQueue.Listener listener, int i) {
        this.switching = i;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.switching;
        PacketConsumerHardwareBufferFrameQueue.Listener listener = this.listener;
        // The argument is cast to Exception, so passing any other type throws ClassCastException.
        Exception exc = (Exception) obj;
        switch (i) {
            case 0:
                PacketConsumerHardwareBufferFrameQueue.a(listener, exc);
                return;
            default:
                PacketConsumerHardwareBufferFrameQueue.e(listener, exc);
                return;
        }
    }
}
