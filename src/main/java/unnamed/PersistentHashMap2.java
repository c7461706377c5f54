/*
 * Mutable builder over a persistent hash trie: it starts from a StateValue2 snapshot and edits
 * rootNode, passing itself into each HashNode operation. build returns a snapshot of the current
 * state. put and remove(key) reset oldValue and return whatever the node call left in it. size and
 * modCount change through updateSize, and a null key hashes to 0.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap2 extends BaseMutableMap implements Map, PersistentMapMarker {
    /**
     * Holds the previous value reported by the last put or remove(key); it is reset to null before
     * each of those calls.
     */
    public Object oldValue;
    public int modCount;
    public StateValue2 root;
    public InstantConverter mutator;
    public HashNode rootNode;
    public int size;

    public PersistentHashMap2(StateValue2 root) {
        this.root = root;
        this.mutator = new InstantConverter(23);
        this.rootNode = root.node;
        this.size = root.size;
    }

    /**
     * When rootNode still matches the snapshot's node, the same snapshot is returned. Otherwise a
     * new StateValue2 is built from rootNode and size, and the mutator is replaced with a new one.
     */
    public StateValue2 ensureMutable() {
        HashNode node = this.rootNode;
        StateValue2 current = this.root;
        if (node != current.node) {
            this.mutator = new InstantConverter(23);
            current = new StateValue2(this.rootNode, this.size());
        }
        this.root = current;
        return current;
    }

    public StateValue2 build() {
        return ensureMutable();
    }

    public final void updateSize(int size) {
        this.size = size;
        // Every size update also advances modCount, even when the size stays the same.
        this.modCount++;
    }

    @Override
    public final void clear() {
        this.rootNode = HashNode.EMPTY;
        this.updateSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.rootNode.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public Object get(Object key) {
        return this.rootNode.get(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final Set getEntries() {
        return new KeyValueSetView(0, this);
    }

    @Override
    public final Set getKeys() {
        return new KeyValueSetView(1, this);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Collection getValues() {
        return new ValuesCollection(this, 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.oldValue = null;
        this.rootNode = this.rootNode.put(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.oldValue;
    }

    @Override
    public final void putAll(Map map) {
        StateValue2 other = null;
        StateValue2 persistent;
        if (map instanceof StateValue2) {
            persistent = (StateValue2) map;
        } else {
            persistent = null;
        }
        if (persistent == null) {
            PersistentHashMap2 builder;
            if (map instanceof PersistentHashMap2) {
                builder = (PersistentHashMap2) map;
            } else {
                builder = null;
            }
            if (builder != null) {
                // Snapshotting the other builder may replace its stored root and mutator, since
                // ensureMutable runs on it.
                other = builder.ensureMutable();
            }
        } else {
            other = persistent;
        }
        if (other != null) {
            SizeTracker tracker = new SizeTracker();
            tracker.count = 0;
            int oldSize = this.size();
            HashNode node = this.rootNode;
            HashNode otherNode = other.node;
            otherNode.getClass();
            this.rootNode = node.putAllFrom(otherNode, 0, tracker, this);
            // The formula treats tracker.count as the number of keys present in both maps. With 3
            // entries here, 4 there and 2 shared keys, the new size is 4 + 3 - 2 = 5.
            int newSize = other.size + oldSize - tracker.count;
            // modCount moves only when the merge changed the size.
            if (oldSize != newSize) {
                this.updateSize(newSize);
            }
            return;
        }
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = this.size();
        HashNode node = this.rootNode.removeEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        // A null node result is replaced by HashNode.EMPTY, so rootNode is never null.
        this.rootNode = node == null ? HashNode.EMPTY : node;
        // True only if the size changed during the node call, which receives this builder.
        return oldSize != this.size();
    }

    @Override
    public Object remove(Object key) {
        this.oldValue = null;
        HashNode node = this.rootNode.removeKey(key != null ? key.hashCode() : 0, key, 0, this);
        this.rootNode = node == null ? HashNode.EMPTY : node;
        return this.oldValue;
    }
}
