/*
 * Holds one route provider's descriptor, its component and its system flag, plus a mutable list of
 * RouteInfo entries searched by id.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayList;

public final class RouteProviderInfo {
    public RouteListener listener;
    public final ArrayList routes = new ArrayList();
    public final RouteDescriptor descriptor;
    public final TypedHolder component;
    public final boolean isSystem;

    public RouteProviderInfo(RouteDescriptor providerDescriptor, boolean isSystem) {
        this.descriptor = providerDescriptor;
        this.component = providerDescriptor.component;
        this.isSystem = isSystem;
    }

    /**
     * Linear scan returning the first route whose id equals the argument, or null when none match;
     * each stored id must be non-null.
     */
    public final RouteInfo findRoute(String id) {
        int size = this.routes.size();
        for (int i = 0; i < size; ++i) {
            RouteInfo routeInfo = (RouteInfo) this.routes.get(i);
            if (routeInfo.id.equals(id)) {
                return routeInfo;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // component.target must be a ComponentName.
        return "MediaRouter.RouteProviderInfo{ packageName=" +
                ((ComponentName) this.component.target).getPackageName() + " }";
    }
}
