package unnamed;

import java.util.AbstractList;

/**
 * A read-only list view of the ints of {@code array} in [start, end), as PlaybackSync.listOfInts
 * makes it. PlaybackSync.toIntArray copies such a slice's range directly instead of unboxing.
 */
public final class IntArraySlice extends AbstractList<Integer> {
    public final int start;
    public final int end;
    public final int[] array;

    public IntArraySlice(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
