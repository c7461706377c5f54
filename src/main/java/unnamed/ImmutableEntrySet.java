/*
 * Entry-set view of an immutable map over a shared entry array. Membership is answered by looking
 * the key up in the map, and iteration and array copying go through a list view built on first use
 * and cached in asListCache.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient Object[] entries;
    public final transient ImmutableMapBase map;
    public final transient int entryCount;

    public ImmutableEntrySet(ImmutableMapBase map, Object[] entries, int entryCount) {
        super(1);
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    public final ImmutableListBase createAsList() {
        return new EntrySetAsList(this);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            obj = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only if its value is non-null and equals the map's value for its
            // key, so an entry with a null value is never reported as contained.
            if (value != null && value.equals(this.map.get(obj))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        // Built on first use, then shared by copyIntoArray and iterator.
        ImmutableListBase asList = this.asListCache;
        if (asList == null) {
            asList = createAsList();
            this.asListCache = asList;
        }
        return asList.copyIntoArray(array);
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase asList = this.asListCache;
        if (asList == null) {
            asList = createAsList();
            this.asListCache = asList;
        }
        return asList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
