/*
 * A read-only ListIterator over a wrapped ListIterator. Elements returned by previous, and by map
 * for the base class, go through the source list's transform. Positions and hasPrevious come
 * straight from the wrapped iterator, since mapping changes values but not their count or order.
 * Adding or replacing elements throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappedListIterator extends IteratorWrapper implements ListIterator {
    public final int kind;
    public final AbstractList source;

    public MappedListIterator(AbstractList abstractList, ListIterator listIterator, int i) {
        super(listIterator);
        this.kind = i;
        this.source = abstractList;
    }

    // kind 0 maps through a RandomAccessTransformedList, anything else through a TransformedList
    @Override // unnamed.IteratorWrapper
    public final Object map(Object obj) {
        int i = this.kind;
        AbstractList abstractList = this.source;
        switch (i) {
            case 0:
                // source must really be the list type that kind selects, or this cast throws
                // ClassCastException.
                return ((RandomAccessTransformedList) abstractList).transform.apply(obj);
            default:
                return ((TransformedList) abstractList).transform.apply(obj);
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        // Indices need no mapping because the transform yields exactly one value per element.
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return map(((ListIterator) this.delegate).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
