/*
 * Read-only ListIterator over an IndexedSource, whose cursor sits between elements. next and
 * previous move the cursor and read through list.get, while add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends IteratorBase implements ListIterator {
    /**
     * The source size is read once at construction; hasNext keeps using this value even if the
     * source size changes later.
     */
    public final int size;
    public int index;
    public final IndexedSource list;

    /**
     * The start index may be anywhere from 0 to size, both ends included. For size 3 and index 3,
     * hasNext is false, hasPrevious is true and previous returns element 2.
     */
    public IndexedListIterator(final IndexedSource list, final int index) {
        super(1);
        final int size = list.size();
        if (index < 0 || index > size) {
            MultiFunctionAdapter.throwIndexOutOfBounds(SettingsUi.outOfBoundsMessage(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object itemAt(final int n) {
        return this.list.get(n);
    }

    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // The post-increment returns the element at the old cursor and then moves past it, so
            // nextIndex afterwards is one higher.
            return this.itemAt(this.index++);
        }
        ThrowingHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // The pre-decrement moves the cursor back first, so previous returns index - 1; for
            // index 1 that is element 0.
            return this.itemAt(--this.index);
        }
        ThrowingHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
