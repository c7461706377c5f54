/*
 * Static helper that passes a route list and the active-scan flag to the platform
 * RouteDiscoveryPreference.Builder constructor and returns the new builder.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import java.util.ArrayList;

public abstract class RouteBuilders {
    public static RouteDiscoveryPreference.Builder newBuilder(ArrayList discoveryRoutes, boolean isRoute) {
        return new RouteDiscoveryPreference.Builder(discoveryRoutes, isRoute);
    }
}
