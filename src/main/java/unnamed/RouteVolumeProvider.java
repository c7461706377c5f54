package unnamed;

import android.media.MediaRouter;
import androidx.mediarouter.media.MediaRouteProvider;

/**
 * Forwards volume requests to the MediaRouter route. onSetVolume asks for an absolute level, and
 * onUpdateVolume applies a delta.
 */
public final class RouteVolumeProvider extends MediaRouteProvider.RouteController {
    public final MediaRouter.RouteInfo routeInfo;

    public RouteVolumeProvider(MediaRouter.RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    @Override
    public final void onSetVolume(int volume) {
        this.routeInfo.requestSetVolume(volume);
    }

    @Override
    public final void onUpdateVolume(int delta) {
        this.routeInfo.requestUpdateVolume(delta);
    }
}
