/*
 * Route group whose member list is rebuilt from a collection of dynamic entries. Each entry's
 * descriptor id is resolved to a known route through the provider. The route is kept in order in
 * items and is also stored in itemMap under the route's unique id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ItemListGroup extends RouteEntry {

    public final ArrayList items = new ArrayList<>();
    public final RouteMap itemMap = new RouteMap(0);

    public ItemListGroup(RouteProviderInfo providerInfo, String id, String name) {
        super(providerInfo, id, name, false);
    }

    public final void applyItems(Collection newItems) {
        // All three collections are cleared first, so each call replaces the earlier contents
        // instead of merging with them.
        this.selectedRoutes.clear();
        this.items.clear();
        this.itemMap.clear();

        for (DynamicRouteEntry item : (Collection<DynamicRouteEntry>) newItems) {
            String routeId = item.descriptor.getId();
            RouteEntry route = this.provider.findRoute(routeId);
            // Entries the provider can't resolve are dropped, with no trace in any collection.
            if (route == null) {
                continue;
            }

            this.items.add(route);
            this.itemMap.put(route.uniqueId, item);

            int state = item.selectionState;
            // Only selection states 2 and 3 mark a route as selected. A route in any other state
            // is still listed but not selected.
            if (state != 2 && state != 3) {
                continue;
            }
            this.selectedRoutes.add(route);
        }

        // Once rebuilt, the group posts itself to the registry handler with code 259.
        RouteRegistry.getInstance().handler.post(259, this);
    }
}
