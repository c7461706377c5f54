/*
 * Adapts three kinds of source to one Iterator, with kind fixed by the constructor that was used.
 * Kind 0 wraps an Enumeration, kind 1 builds a MapEntryIterator over a PersistentHashMap2, and
 * kind 2 iterates an EntryGroup's entries. Every method switches on kind and casts source back to
 * the type that constructor stored, so kind and source must always stay paired. Only kind 1
 * supports remove.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CombinedIterator implements Iterator, KMappedMarker {
    /**
     * 0, 1 or 2, set once per constructor; it decides how source is cast in hasNext, next and
     * remove.
     */
    public final int kind;
    public final Object source;

    public CombinedIterator(Enumeration enumeration) {
        this.kind = 0;
        this.source = enumeration;
    }

    public CombinedIterator(PersistentHashMap2 map) {
        this.kind = 1;
        // Eight PairIterator helpers, each given this iterator, are handed to the MapEntryIterator
        // together with the map.
        ArrayBackedIterator[] iterators = new ArrayBackedIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new PairIterator(this);
        }
        this.source = new MapEntryIterator(map, iterators);
    }

    public CombinedIterator(EntryGroup group) {
        this.kind = 2;
        this.source = group.entries.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((Enumeration) this.source).hasMoreElements();
            case 1:
                // Reads MapEntryIterator's hasNext field instead of calling a method, so that
                // iterator must keep the field current after each step.
                return ((MapEntryIterator) this.source).hasNext;
            default:
                return ((Iterator) this.source).hasNext();
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((Enumeration) source).nextElement();
            case 1:
                return (Map.Entry) ((MapEntryIterator) source).next();
            default:
                // Kind 2, and any other value, uses the plain entry iterator.
                return (GroupEntry) ((Iterator) source).next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            // Only map-backed iteration passes removal on to its source; the Enumeration and
            // entry-group kinds throw UnsupportedOperationException.
            case 1:
                ((MapEntryIterator) this.source).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
