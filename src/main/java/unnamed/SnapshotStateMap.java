/*
 * Map whose contents live in snapshot state records, each holding an immutable map value plus a
 * modification counter. Reads resolve the readable record for the current snapshot and query its
 * map. Writes run an optimistic loop: read the current map and counter under ListFactory.sync,
 * build a changed copy through a builder, return early if nothing changed, then under
 * SnapshotKt.lock take a writable record and commit only if the counter still matches, notify the
 * write, and retry on a lost race. The entry, key and value views all read back through this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements Reconciler, Map, MutableMapMarker {
    public SnapshotStateRecord firstRecord;
    public final SnapshotMapView entriesSet;
    public final SnapshotMapView keysSet;
    public final SnapshotMapView valuesCollection;

    public SnapshotStateMap() {
        StateValue2 initial = StateValue2.EMPTY;
        SnapshotHandle handle = SnapshotKt.currentSnapshot();
        SnapshotStateRecord record = new SnapshotStateRecord(handle.getId(), initial);
        if (!(handle instanceof GlobalSnapshotHandle)) {
            // Outside the global snapshot a second record tagged 1L, holding the same empty map,
            // is chained behind the first one.
            record.next = new SnapshotStateRecord(1L, initial);
        }
        this.firstRecord = record;
        // View kinds 0, 1 and 2 are the objects returned by entrySet, keySet and values
        // respectively.
        this.entriesSet = new SnapshotMapView(this, 0);
        this.keysSet = new SnapshotMapView(this, 1);
        this.valuesCollection = new SnapshotMapView(this, 2);
    }

    // Stores the new value only if the record was not modified since it was read.
    public static final boolean tryCommitRecord(SnapshotStateMap snapshotMap, SnapshotStateRecord record, int expectedCount, StateValue2 newValue) {
        boolean committed;
        // Uses the same lock that put, putAll and remove hold while reading the map and counter,
        // so the compare and the update see a consistent pair.
        synchronized (ListFactory.sync) {
            int current = record.modification;
            if (current == expectedCount) {
                record.map = newValue;
                committed = true;
                // Bumping the counter makes any other writer that read the old count fail its
                // commit and rebuild from the new map.
                record.modification = current + 1;
            } else {
                committed = false;
            }
        }
        return committed;
    }

    @Override
    public final VersionedRecord current() {
        return this.firstRecord;
    }

    @Override
    public final void clear() {
        SnapshotStateRecord first = this.firstRecord;
        first.getClass();
        SnapshotStateRecord record = (SnapshotStateRecord) SnapshotKt.current(first);
        StateValue2 initial = StateValue2.EMPTY;
        // Compared by identity with the EMPTY instance, so the write and notification are skipped
        // only when the record already holds that exact object.
        if (initial != record.map) {
            SnapshotStateRecord first1 = this.firstRecord;
            first1.getClass();
            SnapshotHandle handle;
            synchronized (SnapshotKt.lock) {
                handle = SnapshotKt.currentSnapshot();
                SnapshotStateRecord writable = (SnapshotStateRecord) SnapshotKt.writableRecord(first1, this, handle);
                synchronized (ListFactory.sync) {
                    writable.map = initial;
                    // The counter is bumped here too, so a concurrent put or remove holding the
                    // old count retries instead of overwriting the clear.
                    writable.modification++;
                }
            }
            // Runs only when a change was written, after the snapshot lock is released.
            SnapshotKt.notifyWrite(handle, this);
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        return getReadableRecord().map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return getReadableRecord().map.containsValue(value);
    }

    /**
     * Reads go through readable(...), while writes start from current(...) and then take a
     * writable record.
     */
    public final SnapshotStateRecord getReadableRecord() {
        SnapshotStateRecord first = this.firstRecord;
        first.getClass();
        return (SnapshotStateRecord) SnapshotKt.readable(first, this);
    }

    @Override
    public final Set entrySet() {
        return this.entriesSet;
    }

    /**
     * Replaces the head record with the given one; a record of another type throws
     * ClassCastException.
     */
    @Override
    public final void apply(VersionedRecord value) {
        value.getClass();
        this.firstRecord = (SnapshotStateRecord) value;
    }

    @Override
    public final Object get(Object key) {
        return getReadableRecord().map.get(key);
    }

    @Override
    public final boolean isEmpty() {
        return getReadableRecord().map.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.keysSet;
    }

    @Override
    public final Object put(Object key, Object value) {
        Object previous;
        boolean committed;
        // Example: with {a=1}, put("b", 2) builds {a=1, b=2}; if another writer committed after
        // the read, the counter no longer matches and the loop re-reads and rebuilds from the
        // newer map.
        do {
            StateValue2 current;
            int count;
            synchronized (ListFactory.sync) {
                SnapshotStateRecord first = this.firstRecord;
                first.getClass();
                SnapshotStateRecord record = (SnapshotStateRecord) SnapshotKt.current(first);
                current = record.map;
                count = record.modification;
            }
            current.getClass();
            PersistentHashMap2 map = current.builder();
            previous = map.put(key, value);
            StateValue2 next = map.snapshot();
            // An equal result, such as putting a key that already maps to an equal value, returns
            // the previous value with no write and no notification.
            if (SharedHelpers.objectsEqual(next, current)) {
                return previous;
            }
            SnapshotStateRecord first1 = this.firstRecord;
            first1.getClass();
            SnapshotHandle handle;
            synchronized (SnapshotKt.lock) {
                handle = SnapshotKt.currentSnapshot();
                // The commit fails when the counter changed since the read at the top of the loop.
                committed = tryCommitRecord(this, (SnapshotStateRecord) SnapshotKt.writableRecord(first1, this, handle), count, next);
            }
            // Called after every commit attempt, including one that failed and will be retried.
            SnapshotKt.notifyWrite(handle, this);
        } while (!committed);
        return previous;
    }

    @Override
    public final void putAll(Map entries) {
        boolean committed;
        do {
            StateValue2 current;
            int count;
            synchronized (ListFactory.sync) {
                SnapshotStateRecord first = this.firstRecord;
                first.getClass();
                SnapshotStateRecord record = (SnapshotStateRecord) SnapshotKt.current(first);
                current = record.map;
                count = record.modification;
            }
            current.getClass();
            PersistentHashMap2 map = current.builder();
            map.putAll(entries);
            StateValue2 next = map.snapshot();
            // An empty argument map, or one whose entries are all already present with equal
            // values, returns here without writing.
            if (SharedHelpers.objectsEqual(next, current)) {
                return;
            }
            SnapshotStateRecord first1 = this.firstRecord;
            first1.getClass();
            SnapshotHandle handle;
            synchronized (SnapshotKt.lock) {
                handle = SnapshotKt.currentSnapshot();
                committed = tryCommitRecord(this, (SnapshotStateRecord) SnapshotKt.writableRecord(first1, this, handle), count, next);
            }
            SnapshotKt.notifyWrite(handle, this);
        } while (!committed);
    }

    @Override
    public final Object remove(Object key) {
        Object removed;
        boolean committed;
        do {
            StateValue2 current;
            int count;
            synchronized (ListFactory.sync) {
                SnapshotStateRecord first = this.firstRecord;
                first.getClass();
                SnapshotStateRecord record = (SnapshotStateRecord) SnapshotKt.current(first);
                current = record.map;
                count = record.modification;
            }
            current.getClass();
            PersistentHashMap2 map = current.builder();
            removed = map.remove(key);
            StateValue2 next = map.snapshot();
            // Removing an absent key leaves the map equal, so nothing is written or notified.
            if (SharedHelpers.objectsEqual(next, current)) {
                return removed;
            }
            SnapshotStateRecord first1 = this.firstRecord;
            first1.getClass();
            SnapshotHandle handle;
            synchronized (SnapshotKt.lock) {
                handle = SnapshotKt.currentSnapshot();
                committed = tryCommitRecord(this, (SnapshotStateRecord) SnapshotKt.writableRecord(first1, this, handle), count, next);
            }
            SnapshotKt.notifyWrite(handle, this);
        } while (!committed);
        return removed;
    }

    @Override
    public final int size() {
        StateValue2 state = getReadableRecord().map;
        state.getClass();
        // The size comes from the map value's size field rather than counting entries.
        return state.size;
    }

    @Override
    public final String toString() {
        SnapshotStateRecord first = this.firstRecord;
        first.getClass();
        // Prints from current(...) rather than the readable record; hashCode is not overridden in
        // this class, so the suffix is the Object identity hash.
        StateValue2 current = ((SnapshotStateRecord) SnapshotKt.current(first)).map;
        int hashCode = hashCode();
        return "SnapshotStateMap(value=" + current + ")@" + hashCode;
    }

    @Override
    public final Collection values() {
        return this.valuesCollection;
    }
}
