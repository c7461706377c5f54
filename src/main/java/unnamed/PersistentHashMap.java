/*
 * An immutable hash map made of a root Descriptor node and a size. put returns a new map, or this
 * same map when insertion reports no change. toMutable and mutate both return a builder seeded
 * from this map. The Map lookups accept any object but only answer for HashKey keys and HashValue
 * values.
 */
package unnamed;

import java.util.Map;

public final class PersistentHashMap extends StateValue2 implements PersistentMapApi, ReadOnlyMapApi {
    /**
     * A shared empty instance with the empty root and size 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(Descriptor.EMPTY, 0);

    public PersistentHashMap(Descriptor node, int size) {
        super(node, size);
    }

    @Override
    public Object findEntry(HashKey key) {
        return FavoriteKeys.findKeyEntry(this, key);
    }

    @Override
    public PersistentHashMap2 toMutable() {
        PersistentHashMapBuilder b = new PersistentHashMapBuilder(this);
        b.owner = this;
        return b;
    }

    @Override
    public PersistentHashMap2 mutate() {
        PersistentHashMapBuilder b = new PersistentHashMapBuilder(this);
        b.owner = this;
        return b;
    }

    public final PersistentHashMap put(HashKey key, HashValue value) {
        int keyHash = key.hashCode();
        // A null insert result means the map is unchanged, so this instance is returned. Otherwise
        // a new map wraps the new root with size plus sizeDelta, for example 5 + 1 = 6.
        InsertResult r = this.root.insert(key, keyHash, 0, value);
        return r == null ? this : new PersistentHashMap((Descriptor) r.node, this.size + r.sizeDelta);
    }

    @Override
    public boolean containsKey(Object k) {
        // Keys that are not HashKey are reported absent instead of being cast, because the cast
        // would throw ClassCastException.
        if (!(k instanceof HashKey)) {
            return false;
        }
        return super.containsKey((HashKey) k);
    }

    @Override
    public boolean containsValue(Object v) {
        if (!(v instanceof HashValue)) {
            return false;
        }
        return super.containsValue((HashValue) v);
    }

    @Override
    public Object get(Object k) {
        if (!(k instanceof HashKey)) {
            return null;
        }
        return (HashValue) super.get((HashKey) k);
    }

    @Override
    public Object getOrDefault(Object k, Object default_) {
        // A key that is not a HashKey returns the default unchanged; for HashKey keys the default
        // is cast to HashValue.
        if (!(k instanceof HashKey)) {
            return default_;
        }
        return (HashValue) super.getOrDefault((HashKey) k, (HashValue) default_);
    }
}
