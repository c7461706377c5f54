/*
 * Bundles an insertion-ordered LinkedHashMap, a mutable last-update time and a ClickAction built
 * as ActionSelector(4). The constructor only creates these objects.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class BoundedCache {
    private static final BoundedCacheCompanion Companion = new BoundedCacheCompanion();
    public final LinkedHashMap entries;
    public long lastUpdate;
    public final ClickAction mutex;

    public BoundedCache() {
        ActionSelector action = new ActionSelector(4);
        this.mutex = action;
        this.entries = new LinkedHashMap<>();
    }
}
