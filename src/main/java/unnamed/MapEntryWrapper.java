/*
 * Map entry handed out by an entry iterator over a state map. It copies the key and value of the
 * iterator's current entry. setValue writes through to the map only when nothing else has changed
 * the map since the iterator last checked, and then records the new modification stamp.
 */
package unnamed;

import java.util.Map;

public final class MapEntryWrapper implements Map.Entry, MutableEntry {
    public MapEntryWrapper(EntryIterator entryIterator) {
        this.owner = entryIterator;
        // The iterator's current entry must be non-null; getClass throws a null pointer exception
        // otherwise.
        Map.Entry entry = (Map.Entry) entryIterator.current;
        entry.getClass();
        this.key = entry.getKey();
        Map.Entry entry2 = (Map.Entry) entryIterator.current;
        entry2.getClass();
        this.value = entry2.getValue();
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object obj) {
        MapIteratorBase iterator = this.owner;
        StateMapView g = (StateMapView) iterator.map;
        StateRecordInfo record = g.currentRecord();
        // A mismatch between the map's current stamp and the iterator's expected one means the map
        // was changed outside this iterator.
        if (record.modification == iterator.expectedModification) {
            Object obj2 = this.value;
            g.put(this.key, obj);
            // The expectation is refreshed after this entry's own put, so the iterator and later
            // setValue calls do not treat it as a foreign change.
            iterator.expectedModification = g.currentRecord().modification;
            this.value = obj;
            return obj2;
        }
        MultiFunctionAdapter.throwConcurrentModification();
        return null;
    }

    public final Object key;
    public Object value;

    public final EntryIterator owner;
}
