/*
 * Map adapter with two modes, picked by the constructor. Mode 0 wraps a Map and passes each value
 * it hands out, from get, remove or iteration, through an EntryTransformer together with its key.
 * Mode 1 answers lookups from an LruCache's entries keyed by a Segment's lowerBound, while
 * iteration and clearing walk the supplied collection. For both modes entrySet is an EntrySetView
 * over this map. Members without a mode 1 override fall back to AbstractMap, which works through
 * that entry set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapView extends AbstractMap {
    /**
     * 0 means the transforming wrapper and 1 the cache-backed view; every overridden method
     * switches on it.
     */
    public final int kind;
    public final Object source;
    public final Object options;

    /**
     * Mode 1 keeps the cache in options and the collection in source.
     */
    public MapView(LruCache cache, Collection source) {
        this.kind = 1;
        this.options = cache;
        this.source = source;
    }

    public MapView(Map source, EntryTransformer options) {
        this.kind = 0;
        source.getClass();
        this.source = source;
        this.options = options;
    }

    public final void clearViaIterator() {
        FavoriteKeys.drainIterator(createIterator());
    }

    public final Iterator createIterator() {
        switch (this.kind) {
            case 0:
                {
                    Iterator iterator = ((Map) this.source).entrySet().iterator();
                    EntryTransformer transformer = (EntryTransformer) this.options;
                    transformer.getClass();
                    ElementMapper mapper = new ElementMapper(transformer, 1);
                    return new TransformingIterator(iterator, mapper);
                }
            default:
                return ((Iterable) this.source).iterator();
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 0:
                ((Map) this.source).clear();
                return;
            default:
                this.clearViaIterator();
                return;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        switch (this.kind) {
            case 0:
                return ((Map) this.source).containsKey(key);
            default:
                // Built on get, so in mode 1 a key whose value is null counts as absent.
                return get(key) != null;
        }
    }

    @Override
    public final Set entrySet() {
        return new EntrySetView(this, 1);
    }

    @Override
    public final Object get(Object key) {
        Object result = null;
        Object options = this.options;
        switch (this.kind) {
            case 0:
                {
                    Map map = (Map) this.source;
                    Object value = map.get(key);
                    // A present key mapped to null is still transformed, so {a=null} makes
                    // get("a") return transform("a", null). An absent key returns null without
                    // calling the transformer.
                    return value != null || map.containsKey(key) ? ((EntryTransformer) options).transform(key, value) : result;
                }
            default:
                // Only Segment keys can match: the entry stored under the segment's lowerBound
                // counts only if its key equals the whole segment.
                if (key instanceof Segment) {
                    Segment segment = (Segment) key;
                    StoredEntry entry = (StoredEntry) ((LruCache) options).entries.get(segment.lowerBound);
                    if (entry != null && entry.key.equals(segment)) {
                        result = entry.value;
                    }
                }
                return result;
        }
    }

    @Override
    public Set keySet() {
        switch (this.kind) {
            case 0:
                return ((Map) this.source).keySet();
            default:
                return super.keySet();
        }
    }

    @Override
    public Object remove(Object key) {
        switch (this.kind) {
            case 0:
                {
                    Map map = (Map) this.source;
                    // containsKey is checked first, so an absent key returns null without calling
                    // the transformer.
                    return map.containsKey(key) ? ((EntryTransformer) this.options).transform(key, map.remove(key)) : null;
                }
            default:
                return super.remove(key);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((Map) this.source).size();
            default:
                // Mode 1 reports the cache's entry count, not the size of the iterated collection.
                return ((LruCache) this.options).entries.size();
        }
    }

    @Override
    public Collection values() {
        switch (this.kind) {
            case 0:
                return new ValuesView(this);
            default:
                return super.values();
        }
    }
}
