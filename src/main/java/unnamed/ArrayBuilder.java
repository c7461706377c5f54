/*
 * Growable object array that appends elements and reallocates through reserveCapacity. The backing
 * array is copied when it must grow or when it is flagged as shared.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ArrayBuilder extends ArrayBuilder2 {
    /**
     * When true, the next reserveCapacity copies the array even if it does not need to grow.
     */
    public boolean arrayShared;
    public Object[] elements;
    public int size;

    public ArrayBuilder(int initialCapacity) {
        // A negative starting size is rejected before the array is allocated.
        ServerCardHelper.requireNonNegative(initialCapacity, "initialCapacity");
        this.elements = new Object[initialCapacity];
        this.size = 0;
    }

    public final ArrayBuilder2 add(Object element) {
        // Dereferences the element so that a null throws before any slot is used.
        element.getClass();
        reserveCapacity(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = element;
        return this;
    }

    public final void addAll(Iterable elements) {
        if (elements instanceof Collection) {
            Collection collection = (Collection) elements;
            reserveCapacity(collection.size());
            // A FutureList copies itself into the array starting at the current size and returns
            // the new size.
            if (collection instanceof FutureList) {
                Object[] objArr = this.elements;
                int i = this.size;
                this.size = ((FutureList) collection).copyInto(objArr, i);
                return;
            }
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            add(it.next());
        }
    }

    public final void reserveCapacity(int additionalCapacity) {
        Object[] objArr = this.elements;
        int iNewCapacity = ArrayBuilder2.expandedCapacity(objArr.length, this.size + additionalCapacity);
        // copy when growing or when the backing array is shared
        if (iNewCapacity > objArr.length || this.arrayShared) {
            Object[] objArrCopyOf = Arrays.copyOf(this.elements, iNewCapacity);
            this.elements = objArrCopyOf;
            this.arrayShared = false;
        }
    }
}
