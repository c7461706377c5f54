/*
 * Holds a MediaRouter route with its id; the public descriptor field is not set by the constructor
 * and starts null.
 */
package unnamed;

import android.media.MediaRouter;
import androidx.mediarouter.media.MediaRouteDescriptor;

public final class CastRouteHolder {

    public final MediaRouter.RouteInfo route;

    public final String routeId;

    public MediaRouteDescriptor controller;

    public CastRouteHolder(MediaRouter.RouteInfo routeInfo, String routeId) {
        this.route = routeInfo;
        this.routeId = routeId;
    }
}
