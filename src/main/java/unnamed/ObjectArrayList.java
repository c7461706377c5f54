/*
 * An array-backed list whose first size slots of elements hold the entries, with spare capacity
 * after them. Each mutator calls ensureMutable from ReflectionHelper before changing anything and
 * increments modCount afterwards, and get, set and remove bounds-check through checkIndex.
 * EMPTY_LIST shares the empty array and is built with mutable false.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends ReflectionHelper implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int count = this.size;
        Object[] current = this.elements;
        // Growth takes max(length * 3 / 2 + 1, 10): a 4-slot array grows to 10 and a 10-slot one
        // to 16.
        if (count == current.length) {
            this.elements = Arrays.copyOf(current, Math.max((current.length * 3) / 2 + 1, 10));
        }
        Object[] target = this.elements;
        int slot = this.size;
        this.size = slot + 1;
        target[slot] = obj;
        modCount++;
        return true;
    }

    /**
     * Accepts only 0 through size - 1; anything else throws with an "Index:..., Size:..." message.
     */
    public final void checkIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        MultiFunctionAdapter.throwIndexOutOfBounds(LabelFormatter.indexMessage(this.size, i, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        // The new capacity must hold all current entries; a capacity of 0, possible only for an
        // empty list, reuses EMPTY_ARRAY instead of allocating.
        if (i >= this.size) {
            return new ObjectArrayList(i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, i), this.size, true);
        }
        ThrowingHelpers.throwIllegalArgument();
        return null;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        if (index >= 0) {
            int count = this.size;
            // index may equal size, which appends.
            if (index <= count) {
                Object[] current = this.elements;
                if (count < current.length) {
                    System.arraycopy(current, index, current, index + 1, count - index);
                } else {
                    // When full, the entries before and after index are copied into the larger
                    // array with a one-slot gap at index, so no second shift is needed.
                    Object[] grown = new Object[Math.max((current.length * 3) / 2 + 1, 10)];
                    System.arraycopy(this.elements, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                    this.elements = grown;
                }
                this.elements[index] = element;
                this.size++;
                modCount++;
                return;
            }
        }
        MultiFunctionAdapter.throwIndexOutOfBounds(LabelFormatter.indexMessage(this.size, index, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object element = elements[index];
        // Later entries shift left by one; removing the last entry needs no copy.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, (size - index) - 1);
        }
        size--;
        modCount++;
        return element;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object prior = elements[index];
        elements[index] = element;
        modCount++;
        return prior;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
