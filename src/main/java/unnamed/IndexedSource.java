/*
 * Gives indexed access to one of two sources, fixed by the constructor that ran: over an
 * ArraySource, getItem(index) returns a fresh iterator of the element source at index, and over an
 * IndexedList it returns the list element.
 */
package unnamed;

public final class IndexedSource extends IndexedBase {
    public final int kind;
    public final Iterable source;

    public IndexedSource(ArraySource arraySource, int i) {
        // Passes i and 0 to IndexedBase, while the list constructor passes the list size and i.
        super(i, 0);
        this.kind = 0;
        this.source = arraySource;
    }

    @Override
    public final Object getItem(int index) {
        switch (this.kind) {
            case 0:
                // Each call builds a new iterator; an index outside sources throws
                // ArrayIndexOutOfBoundsException.
                return ((ArraySource) this.source).sources[index].iterator();
            default:
                return ((IndexedList) this.source).get(index);
        }
    }

    public IndexedSource(int i, IndexedList indexedList) {
        super(indexedList.size(), i);
        this.kind = 1;
        this.source = indexedList;
    }
}
