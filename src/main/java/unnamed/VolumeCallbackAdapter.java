/*
 * Bridges framework MediaRouter volume callbacks to this program's route controllers. Each request
 * looks up the RouteRecord for the framework route and, if one is found, forwards a set or adjust
 * call to the controller the global router holds for that route. Requests for unknown routes, or
 * for routes without a controller, are dropped.
 */
package unnamed;

import android.media.MediaRouter;

public final class VolumeCallbackAdapter extends MediaRouter.VolumeCallback {
    public final RouteRegistry provider;

    public VolumeCallbackAdapter(RouteRegistry routeRegistry) {
        this.provider = routeRegistry;
    }

    @Override // android.media.MediaRouter.VolumeCallback
    public final void onVolumeSetRequest(MediaRouter.RouteInfo mediaRouteInfo, int volume) {
        RouteRecord record = RouteRegistry.findRecord(mediaRouteInfo);
        if (record != null) {
            MediaRouteEntry route = record.route;
            RouterGlobals.checkCallingThread();
            GlobalRouter globalRouter = RouterGlobals.getGlobalRouter();
            // Clamped to the range 0 to volumeMax before forwarding. With max 100, a volume of 150
            // becomes 100 and -5 becomes 0.
            int clamped = Math.min(route.volumeMax, Math.max(0, volume));
            RouteControl controller = globalRouter.findController(route);
            if (controller != null) {
                controller.setVolume(clamped);
            }
        }
    }

    @Override // android.media.MediaRouter.VolumeCallback
    public final void onVolumeUpdateRequest(MediaRouter.RouteInfo mediaRouteInfo, int direction) {
        RouteRecord record = RouteRegistry.findRecord(mediaRouteInfo);
        if (record != null) {
            MediaRouteEntry route = record.route;
            RouterGlobals.checkCallingThread();
            // A zero direction is ignored. Otherwise adjustVolume gets the raw step and the
            // controller applies its own limits.
            if (direction != 0) {
                RouteControl controller = RouterGlobals.getGlobalRouter().findController(route);
                if (controller != null) {
                    controller.adjustVolume(direction);
                }
            }
        }
    }
}
