/*
 * Key set view of a multimap that is backed by a map from keys to value collections. Lookups,
 * size, equality and hashing defer to the backing map. Removal and clear also empty the removed
 * collections and lower the multimap's running total, so the total stays in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySetView extends AbstractKeySet {
    public MultimapKeySetView(MapBasedMultimap multimap, Map map) {
        this.multimap = multimap;
        map.getClass();
        this.map = map;
    }

    @Override
    public void clear() {
        // Clears by draining the key iterator instead of clearing the map directly.
        IteratorUtils.clear(iterator());
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any set that equals the backing key set, per the usual set contract.
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new KeySetIterator(this, it);
    }

    @Override
    public boolean remove(Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        // An absent key gives size 0 and a false result; a key mapped to an empty collection is
        // removed but still returns false.
        int size = collection != null ? collection.size() : 0;
        if (collection != null) {
            // The total drops by the collection's former size; removing a key with 3 values lowers
            // totalSize by 3.
            collection.clear();
            this.multimap.totalSize -= size;
        }
        return size > 0;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    public final MapBasedMultimap multimap;
    public final Map map;
}
