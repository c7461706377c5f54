/*
 * Walks an ArrayMap by position and returns itself from next() as the Map.Entry for the current
 * slot, so getKey, getValue, setValue, equals and hashCode all read or write the container at
 * index. The entry view works only between a next() call and the following remove(), because
 * canRemove gates both removal and every entry method. endIndex comes from the map size at
 * construction, and only this iterator's remove() lowers it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import androidx.collection.ArrayMap;

public final class ArrayMapEntryIterator implements Iterator, Map.Entry {

    public final ArrayMap container;
    /**
     * Last index to visit. For a map of 3 entries it starts at 2, and hasNext() turns false once
     * index reaches it.
     */
    public int endIndex;
    /**
     * Starts at -1 so that the first next() lands on position 0.
     */
    public int index;
    /**
     * True only after next() and until the next remove(); every entry method checks it first.
     */
    public boolean canRemove = false;

    public ArrayMapEntryIterator(ArrayMap arrayMap) {
        this.container = arrayMap;
        this.index = -1;
        this.endIndex = arrayMap.size() - 1;
    }

    @Override
    public Object getKey() {
        if (!this.canRemove) {
            // The return after this is reached only if ThrowHelpers.throwIllegalState returns.
            ThrowHelpers.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.keyAt(this.index);
    }

    @Override
    public Object getValue() {
        if (!this.canRemove) {
            ThrowHelpers.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.valueAt(this.index);
    }

    @Override
    public boolean hasNext() {
        return this.index < this.endIndex;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        this.index++;
        this.canRemove = true;
        return this;
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            ErrorReporter.fail();
            return;
        }
        // Lowering both index and endIndex makes the next next() land on the entry that shifted
        // into the freed slot. Removing at 1 of 3 entries leaves index 0 and endIndex 1, and
        // next() then yields the former entry 2.
        this.container.removeAt(this.index);
        this.index--;
        this.endIndex--;
        this.canRemove = false;
    }

    @Override
    public Object setValue(Object obj) {
        if (!this.canRemove) {
            ThrowHelpers.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.setValueAt(this.index, obj);
    }

    public boolean equals(Object obj) {
        if (!this.canRemove) {
            ThrowHelpers.throwIllegalState("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return SharedHelpers.objectsEqual(entry.getKey(), this.container.keyAt(this.index)) && SharedHelpers.objectsEqual(entry.getValue(), this.container.valueAt(this.index));
    }

    public int hashCode() {
        if (!this.canRemove) {
            ThrowHelpers.throwIllegalState("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object keyAt = this.container.keyAt(this.index);
        // Key hash XOR value hash, with null counted as 0, as Map.Entry requires, so it matches
        // other entries that equals accepts.
        int hashCode = keyAt == null ? 0 : keyAt.hashCode();
        Object valueAt = this.container.valueAt(this.index);
        return (valueAt != null ? valueAt.hashCode() : 0) ^ hashCode;
    }

    public String toString() {
        // Goes through getKey and getValue, so it has the same canRemove requirement.
        return getKey() + "=" + getValue();
    }

}
