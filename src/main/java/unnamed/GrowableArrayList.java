/*
 * Array-backed random-access list whose elements live in content[0..size). Writes go through
 * ensureMutable, so a frozen instance such as EMPTY_LIST rejects them, and each change bumps
 * modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableArrayList extends MutableListBase implements RandomAccess {
    public static final GrowableArrayList EMPTY_LIST;
    public Object[] content;
    public int size;

    static {
        GrowableArrayList emptyList = new GrowableArrayList(new Object[0], 0);
        EMPTY_LIST = emptyList;
        emptyList.mutable = false;
    }

    @Override
    public final void add(int i, Object e) {
        ensureMutable();
        if (i >= 0 && i <= this.size) {
            Object[] objArr = this.content;
            int length = objArr.length;
            int i2 = this.size;
            // With spare capacity, the tail [i, size) shifts right one slot in place; e.g. with
            // size 3, inserting at 1 moves elements 1..2 to 2..3. Otherwise a larger array is
            // built with a gap left open at i.
            if (i2 < length) {
                System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
            } else {
                Object[] objArr2 = new Object[CommonUtils.scaleAndOffsetInt(i2, 3, 2, 1)];
                System.arraycopy(objArr, 0, objArr2, 0, i);
                System.arraycopy(this.content, i, objArr2, i + 1, this.size - i);
                this.content = objArr2;
            }
            this.content[i] = e;
            this.size++;
            this.modCount++;
            return;
        }
        // The index may equal size (append) but not exceed it. Anything else raises an index error
        // that names the index and the size.
        StringBuilder message = StringFormat.builder("Index:", i, ", Size:");
        ComposeInternals.throwIndexError(this.size, message);
    }

    @Override
    public final boolean add(Object e) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.content;
        if (i == objArr.length) {
            // A full array grows by half plus one: capacity 10 becomes 16, and a length-0 array
            // becomes length 1.
            this.content = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.content;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = e;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            StringBuilder message = StringFormat.builder("Index:", i, ", Size:");
            ComposeInternals.throwIndexError(this.size, message);
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.content[i];
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        // The requested capacity must hold all current elements. The copy keeps the size, pads
        // with nulls and gets its own array.
        if (i >= this.size) {
            return new GrowableArrayList(Arrays.copyOf(this.content, i), this.size);
        }
        ThrowingHelpers.throwIllegalArgument();
        return null;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.content;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise the later elements move left one
        // slot.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object e) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.content;
        Object previous = objArr[i];
        objArr[i] = e;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public GrowableArrayList(Object[] objArr, int i) {
        this.content = objArr;
        this.size = i;
    }
}
