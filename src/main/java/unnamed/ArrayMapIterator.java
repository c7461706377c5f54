package unnamed;

// Walks a flat key/value array two slots at a time: entries, keys or values depending on kind.
public final class ArrayMapIterator extends ArrayBackedIterator {
    public final int kind;

    public ArrayMapIterator(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 yields entries, kind 1 keys, and any other kind yields values. index must sit on a
     * key slot and moves by 2 per call. Reading past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                Object key = this.array[i];
                Object value = this.array[i + 1];
                return new ReadOnlyEntry(key, value, 0);
            case 1:
                int i3 = this.index;
                this.index = i3 + 2;
                return this.array[i3];
            default:
                int i4 = this.index;
                this.index = i4 + 2;
                return this.array[i4 + 1];
        }
    }
}
