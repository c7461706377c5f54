/*
 * Controls the volume of one route through a MediaRouter2 routing controller. setVolume and
 * adjustVolume send the new level right away, record it in pendingVolume, and restart a one-second
 * delayed task on the main looper. adjustVolume builds on pendingVolume when it is set, so rapid
 * steps add up from the last requested level. The constructor also reads a Messenger from the
 * controller's control hints and, when one is found, creates a reply Messenger.
 */
package unnamed;

import android.media.MediaRouter2;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

public final class RouteVolumeController extends RouteControllerBase {
    public VolumeChangeCallback clientCallback;
    public final Messenger clientMessenger;
    public final Handler mainExecutor;
    public final Messenger replyMessenger;
    public final AtomicInteger nextRequestId = new AtomicInteger(1);
    public final SparseArray pendingRequests = new SparseArray();
    public final DeferredTaskRunnable resetVolumeTask = new DeferredTaskRunnable(this, 27);
    /**
     * Starts at -1. Any negative value makes adjustVolume read the controller's own current volume
     * instead.
     */
    public int pendingVolume = -1;
    public final String routeId;
    public final MediaRouter2.RoutingController routingController;

    public RouteVolumeController(MediaRouter2.RoutingController routingController, String routeId) {
        this.routingController = routingController;
        this.routeId = routeId;
        int i = RouteConstants.defaultFlags;
        Bundle controlHints = routingController.getControlHints();
        // The messenger is optional: without control hints, or without that key, both messengers
        // stay null.
        this.clientMessenger = controlHints != null ? (Messenger) controlHints.getParcelable("androidx.mediarouter.media.KEY_MESSENGER") : null;
        this.replyMessenger = this.clientMessenger != null ? new Messenger(new ReplyHandler(this)) : null;
        this.mainExecutor = new Handler(Looper.getMainLooper());
    }

    @Override // unnamed.RouteControllerBase
    public final void release() {
        this.routingController.release();
    }

    @Override // unnamed.RouteControllerBase
    public final void setVolume(int volume) {
        if (this.routingController == null) {
            return;
        }
        this.routingController.setVolume(volume);
        this.pendingVolume = volume;
        // Removing the task before posting keeps at most one pending, so a burst of calls runs it
        // once, 1000 ms after the last call.
        this.mainExecutor.removeCallbacks(this.resetVolumeTask);
        this.mainExecutor.postDelayed(this.resetVolumeTask, 1000L);
    }

    @Override // unnamed.RouteControllerBase
    public final void adjustVolume(int direction) {
        if (this.routingController == null) {
            return;
        }
        int originalVolume = this.pendingVolume;
        if (originalVolume < 0) {
            originalVolume = this.routingController.getVolume();
        }
        // Clamped to the range 0 to getVolumeMax. Pending 9 with direction +3 and max 10 gives 10,
        // and volume 1 with direction -5 gives 0.
        int result = Math.max(0, Math.min(originalVolume + direction, this.routingController.getVolumeMax()));
        this.pendingVolume = result;
        this.routingController.setVolume(result);
        this.mainExecutor.removeCallbacks(this.resetVolumeTask);
        this.mainExecutor.postDelayed(this.resetVolumeTask, 1000L);
    }
}
