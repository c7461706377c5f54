/*
 * A list view over a backing list. Size, emptiness and range removal go straight to the backing
 * list. Iteration goes through a MappedListIterator built around the backing list's iterator,
 * together with the transform.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList extends AbstractSequentialList implements Serializable {
    public final List backingList;
    public final Transformer transform;

    public TransformedList(List backingList, Transformer transform) {
        // getClass throws NullPointerException on a null backing list at construction; transform
        // is not checked.
        backingList.getClass();
        this.backingList = backingList;
        this.transform = transform;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingList.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappedListIterator(this, this.backingList.listIterator(index), 1);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Removals write through. For example, removeRange(1, 3) on backing [a, b, c, d] leaves
        // [a, d].
        this.backingList.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.backingList.size();
    }
}
