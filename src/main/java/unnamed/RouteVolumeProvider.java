package unnamed;

import android.media.MediaRouter;

/**
 * Forwards volume requests to the MediaRouter route. setVolume asks for an absolute level, and
 * updateVolume applies a delta.
 */
public final class RouteVolumeProvider extends VolumeProviderBase {
    public final MediaRouter.RouteInfo routeInfo;

    public RouteVolumeProvider(MediaRouter.RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    @Override
    public final void setVolume(int volume) {
        this.routeInfo.requestSetVolume(volume);
    }

    @Override
    public final void updateVolume(int delta) {
        this.routeInfo.requestUpdateVolume(delta);
    }
}
