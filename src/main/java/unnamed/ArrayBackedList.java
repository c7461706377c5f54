/*
 * An immutable list view over the first length slots of an array, always starting at index 0.
 * Reads are bounds-checked against length, not against array.length. Null slots are rejected. The
 * raw array and its start and end are exposed so callers can copy elements in bulk.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableListBase {
    /**
     * A shared zero-length instance.
     */
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);
    public final transient Object[] array;
    /**
     * May be smaller than array.length. get, size and copyIntoArray ignore the slots past it.
     */
    public final transient int length;

    public ArrayBackedList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] destination, int offset) {
        int length = this.length;
        System.arraycopy(this.array, 0, destination, offset, length);
        // Returns the next free index in the destination: offset 3 with length 4 gives 7.
        return offset + length;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override  // java.util.List
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.length);
        Object element = this.array[index];
        // A null slot inside the valid range throws NullPointerException instead of being
        // returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override  // java.util.Collection
    public final int size() {
        return this.length;
    }
}
