/*
 * Read-only collection base: add, addAll, clear, remove, removeAll and retainAll all throw
 * UnsupportedOperationException whatever kind is, and toArray fills arrays through the subclass's
 * fillArray. kind only picks which empty array toArray() starts from, and both are zero-length
 * Object arrays. backingArray returns null here, so the range-copy shortcut in toArray applies
 * only when a subclass overrides backingArray, getFromIndex and getToIndex.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class UnmodifiableArrayCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Object[] EMPTY_SIZED_ARRAY = new Object[0];
    public final int kind;

    public UnmodifiableArrayCollection(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Null means there is no shared array to copy a range from. Overriding it also requires
     * overriding getFromIndex and getToIndex, which throw here.
     */
    public Object[] backingArray() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    public int getFromIndex() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getToIndex() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Must write all size() elements into the given array, which toArray makes at least that long.
     * The int it returns is ignored by toArray.
     */
    public abstract int fillArray(Object[] objArr);

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Spliterator spliterator() {
        switch (this.kind) {
            case 0:
                // 1296 is IMMUTABLE | NONNULL | ORDERED (1024 + 256 + 16), so elements are
                // reported as fixed, non-null and in a defined order.
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return toArray(EMPTY_ARRAY);
            default:
                return toArray(EMPTY_SIZED_ARRAY);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0:
                // Forces a NullPointerException on a null array before any other work.
                objArr.getClass();
                int size = size();
                // An array that is too short is replaced. The code either copies the backing range
                // with the argument's runtime type, or makes a new array of that type with exactly
                // size slots. For example, a String[0] for three elements yields a String[3],
                // which fillArray then fills.
                if (objArr.length < size) {
                    Object[] backingArray = backingArray();
                    if (backingArray != null) {
                        return Arrays.copyOfRange(backingArray, getFromIndex(), getToIndex(), objArr.getClass());
                    }
                    // Trimming to length 0 first means Arrays.copyOf carries over only the
                    // component type and none of the caller's data.
                    Object[] objArr2 = objArr.length != 0 ? (Object[]) Arrays.copyOf(objArr, 0, objArr.getClass()) : objArr;
                    objArr = Arrays.copyOf(objArr2, size);
                } else if (objArr.length > size) {
                    // A longer array gets a null right after the last element, as the
                    // Collection.toArray contract asks. For example, size 3 in a length-5 array
                    // clears slot 3 and leaves slot 4 untouched.
                    objArr[size] = null;
                }
                fillArray(objArr);
                return objArr;
            default:
                objArr.getClass();
                int size2 = size();
                if (objArr.length < size2) {
                    Object[] backingArray2 = backingArray();
                    if (backingArray2 != null) {
                        return Arrays.copyOfRange(backingArray2, getFromIndex(), getToIndex(), objArr.getClass());
                    }
                    Object[] objArr3 = objArr.length != 0 ? (Object[]) Arrays.copyOf(objArr, 0, objArr.getClass()) : objArr;
                    objArr = Arrays.copyOf(objArr3, size2);
                } else if (objArr.length > size2) {
                    objArr[size2] = null;
                }
                fillArray(objArr);
                return objArr;
        }
    }
}
