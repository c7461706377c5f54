/*
 * Iterator over a SnapshotStateMap that yields entries, keys or values depending on kind (0, 1,
 * anything else), reading the position state held by IteratorBase.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapIterator extends IteratorBase implements Iterator, KMappedMarker {
    public final int kind;

    public MapIterator(SnapshotStateMap stateMap, Iterator iterator, int kindId) {
        super(stateMap, iterator);
        this.kind = kindId;
    }

    @Override
    public final Object next() {
        int kindId = this.kind;
        Object result = null;
        switch (kindId) {
            case 0:
                // Entries advance first and then wrap the iterator itself, whereas keys and values
                // read currentEntry before advancing.
                advance();
                Map.Entry entry = (Map.Entry) nextEntry;
                if (entry != null) {
                    return new MapEntryWrapper(this);
                }
                // A missing entry goes to ErrorReporter.fail(); if that call returns, next()
                // returns null.
                ErrorReporter.fail();
                return result;
            case 1:
                Map.Entry entry2 = (Map.Entry) this.currentEntry;
                if (entry2 != null) {
                    advance();
                    return entry2.getKey();
                }
                ErrorReporter.fail();
                return result;
            default:
                Map.Entry entry3 = (Map.Entry) this.currentEntry;
                if (entry3 != null) {
                    advance();
                    return entry3.getValue();
                }
                ErrorReporter.fail();
                return result;
        }
    }
}
