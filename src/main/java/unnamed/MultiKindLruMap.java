/*
 * Access-ordered LinkedHashMap used as a bounded LRU cache of one of three kinds fixed at
 * construction. All kinds use String keys; kinds 0 and 1 hold PosterPalette values and any other
 * kind holds StremioResolutionEntry values. The read and remove overrides type-check their
 * arguments, so a mismatched key or value yields false, null or the given default without touching
 * the map. removeEldestEntry reads the size limit from the owner, whose expected type also depends
 * on the kind.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MultiKindLruMap extends LinkedHashMap {
    /**
     * Selects both the value type and the owner type: 0 expects a MemoryCache2 owner, 1 a
     * DiskCacheSettings owner, and any other value a LruCacheSettings owner.
     */
    public final int kind;
    public final Object owner;


    public MultiKindLruMap(Object owner, int initialCapacity, int kind) {
        // The true flag orders entries by access, so get and put refresh an entry and the eldest
        // entry is the least recently used one.
        super(initialCapacity, 0.75F, true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean containsKey(Object key) {
        int k = this.kind;
        switch (k) {
            case 0:
                if (key instanceof String) return super.containsKey((String) key);
                return false;
            case 1:
                if (key instanceof String) return super.containsKey((String) key);
                return false;
            default:
                if (key instanceof String) return super.containsKey((String) key);
                return false;
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        int k = this.kind;
        switch (k) {
            case 0:
                if (value instanceof PosterPalette) return super.containsValue((PosterPalette) value);
                return false;
            case 1:
                if (value instanceof PosterPalette) return super.containsValue((PosterPalette) value);
                return false;
            default:
                if (value instanceof StremioResolutionEntry) return super.containsValue((StremioResolutionEntry) value);
                return false;
        }
    }

    @Override
    public final Object get(Object key) {
        int k = this.kind;
        switch (k) {
            case 0:
                // The stored value is cast to the kind's value type, so callers must put only
                // values of that type; any other value throws ClassCastException here.
                if (key instanceof String) return (PosterPalette) super.get((String) key);
                return null;
            case 1:
                if (key instanceof String) return (PosterPalette) super.get((String) key);
                return null;
            default:
                if (key instanceof String) return (StremioResolutionEntry) super.get((String) key);
                return null;
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        int k = this.kind;
        switch (k) {
            case 0:
                // defaultValue is cast before the lookup, so for kinds 0 and 1 it must be a
                // PosterPalette or null even when the key is present.
                if (key instanceof String) return (PosterPalette) super.getOrDefault((String) key, (PosterPalette) defaultValue);
                return defaultValue;
            case 1:
                if (key instanceof String) return (PosterPalette) super.getOrDefault((String) key, (PosterPalette) defaultValue);
                return defaultValue;
            default:
                if (key instanceof String) return (StremioResolutionEntry) super.getOrDefault((String) key, (StremioResolutionEntry) defaultValue);
                return defaultValue;
        }
    }

    @Override
    public final Object remove(Object key) {
        int k = this.kind;
        switch (k) {
            case 0:
                if (key instanceof String) return (PosterPalette) super.remove((String) key);
                return null;
            case 1:
                if (key instanceof String) return (PosterPalette) super.remove((String) key);
                return null;
            default:
                if (key instanceof String) return (StremioResolutionEntry) super.remove((String) key);
                return null;
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int k = this.kind;
        boolean b = false;
        switch (k) {
            case 0:
                // Removes only when the key currently maps to a value equal to the given one; a
                // value of the wrong type gives false.
                if ((key instanceof String) && (value instanceof PosterPalette)) b = super.remove((String) key, (PosterPalette) value);
                return b;
            case 1:
                if ((key instanceof String) && (value instanceof PosterPalette)) b = super.remove((String) key, (PosterPalette) value);
                return b;
            default:
                if ((key instanceof String) && (value instanceof StremioResolutionEntry)) return super.remove((String) key, (StremioResolutionEntry) value);
                return false;
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        Object owner = this.owner;
        int k = this.kind;
        boolean b = false;
        switch (k) {
            case 0:
                if (super.size() > ((MemoryCache2) owner).maxEntries) b = true;
                return b;
            case 1:
                if (super.size() > ((DiskCacheSettings) owner).maxEntries) b = true;
                return b;
            default:
                if (super.size() > ((LruCacheSettings) owner).maxEntries) b = true;
                return b;
        }
    }

    /**
     * Shortcut for the kind-2 cache with the default initial capacity of 16.
     */
    public MultiKindLruMap(LruCacheSettings owner) {
        super(16, 0.75F, true);
        this.kind = 2;
        this.owner = owner;
    }

}
