package unnamed;

import androidx.mediarouter.media.MediaRouter;

/**
 * A route added, changed or removed all trigger the same device refresh on the owner. The router
 * and route are ignored.
 */
public final class NavigationCallbackBridge extends MediaRouter.Callback {
    public final CastRemotePlayer owner;

    public NavigationCallbackBridge(CastRemotePlayer castRemotePlayer) {
        this.owner = castRemotePlayer;
    }

    @Override
    public final void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
        CastRemotePlayer.refreshDevices(this.owner);
    }

    @Override
    public final void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
        CastRemotePlayer.refreshDevices(this.owner);
    }

    @Override
    public final void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
        CastRemotePlayer.refreshDevices(this.owner);
    }
}
