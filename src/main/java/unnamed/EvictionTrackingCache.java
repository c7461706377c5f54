/*
 * An LruCache holding at most 20 entries, each counting as size 1 under the default sizing. It
 * records the Integer key of every entry it drops by eviction into the shared tracker's
 * evictedKeys list.
 */
package unnamed;

import android.util.LruCache;

import java.util.ArrayList;

public final class EvictionTrackingCache extends LruCache {
    public final EvictionTracker tracker;

    public EvictionTrackingCache(EvictionTracker evictionTracker) {
        super(20);
        this.tracker = evictionTracker;
    }

    @Override // android.util.LruCache
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Integer num = (Integer) key;
        CachedEntry cachedEntry = (CachedEntry) oldValue;
        CachedEntry cachedEntry2 = (CachedEntry) newValue;
        // Only evictions are recorded, because LruCache passes evicted as false for explicit
        // removal and for replacement by put.
        if (evicted) {
            ArrayList arrayList = this.tracker.evictedKeys;
            ParcelUtils.checkNotNull(arrayList);
            arrayList.add(num);
        }
    }
}
