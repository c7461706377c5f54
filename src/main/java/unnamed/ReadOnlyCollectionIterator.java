/*
 * Iterator type over a kw6 that stores a start position, a z65 converter and the collection's l
 * value, read once at construction; remove always throws UnsupportedOperationException, so this
 * iterator cannot change the collection.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyCollectionIterator implements Iterator, mn3 {
    public int index;
    public final kw6 collection;
    public final int start;
    public final z65 converter;
    public final int expectedSize;

    public ReadOnlyCollectionIterator(kw6 collection, int start, al2 source, z65 converter) {
        this.collection = collection;
        this.start = start;
        this.converter = converter;
        this.expectedSize = collection.l;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
