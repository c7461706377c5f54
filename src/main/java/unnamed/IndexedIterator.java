/*
 * Iterates over the bytes of a ByteView (variant 0) or a ProtoBytes (variant 1). It returns each
 * byte as a boxed Byte, from index 0 up to a size fixed at construction. remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    public final int variant;
    public final Object source;
    /**
     * The next position to read. It starts at 0 by default and grows by one on each successful
     * next().
     */
    public int index;
    /**
     * Captured once in the constructor, so iteration stops at that length even if the source later
     * reports a different size.
     */
    public final int size;

    public IndexedIterator(ByteView bytes) {
        this.variant = 0;
        this.source = bytes;
        this.size = bytes.size();
    }

    public IndexedIterator(ProtoBytes bytes) {
        this.variant = 1;
        this.source = bytes;
        this.size = bytes.length();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                return this.index < this.size;
            default:
                return this.index < this.size;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.variant) {
            case 0:
                int i = this.index;
                int i2 = this.size;
                // For a size of 3, successive calls return the bytes at 0, 1 and 2. The fourth
                // call finds 3 not below 3 and goes to throwNoSuchElement.
                if (i < i2) {
                    this.index = i + 1;
                    return Byte.valueOf(((ByteView) this.source).byteAt(i));
                }
                IteratorErrors.throwNoSuchElement();
                return null;
            default:
                int i3 = this.index;
                int i4 = this.size;
                if (i3 < i4) {
                    this.index = i3 + 1;
                    return Byte.valueOf(((ProtoBytes) this.source).byteAt(i3));
                }
                IteratorErrors.throwNoSuchElement();
                return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
