/*
 * Read-only Collection view over an int array. size and isEmpty come from the array length,
 * hashCode and toString come from its contents, and toArray delegates to StreamaSupport. All six
 * mutators (add, addAll, clear, remove, removeAll and retainAll) throw
 * UnsupportedOperationException with the same message.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class UIntArray implements Collection, KMappedMarker {
    public final int[] storage;

    public UIntArray(int[] iArr) {
        // Keeps the caller's array itself, so later writes to that array show through this view.
        this.storage = iArr;
    }

    @Override
    public final boolean add(Object unsignedInt) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection unsignedInts) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object unsignedInt) {
        if (!(unsignedInt instanceof SignatureBlock)) {
            return false;
        }
        return ArrayCopies.contentEquals(((SignatureBlock) unsignedInt).value, this.storage);
    }

    @Override
    public final boolean containsAll(Collection unsignedInts) {
        // Dereferences the argument so that a null collection throws NullPointerException.
        unsignedInts.getClass();
        Iterable elements = (Iterable) unsignedInts;
        // An empty argument counts as contained, so this returns true.
        if (((Collection) elements).isEmpty()) {
            return true;
        }
        // Stops at the first element that is not a SignatureBlock, or whose value fails the
        // content comparison against storage.
        for (Object element : elements) {
            if (element instanceof SignatureBlock) {
                if (ArrayCopies.contentEquals(((SignatureBlock) element).value, this.storage)) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        int[] elementData;
        if (!(obj instanceof UIntArray) || !this.storage.equals((elementData = ((UIntArray) obj).storage))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends on the array's contents, so two separate arrays holding 1 and 2 hash
        // alike.
        int result = Arrays.hashCode(this.storage);
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new t1(this.storage, 4);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection unsignedInts) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection unsignedInts) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return StreamaSupport.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // A null target array throws NullPointerException before the call is delegated.
        objArr.getClass();
        return StreamaSupport.toTypedArray(this, objArr);
    }

    @Override
    public final String toString() {
        // Prints the contents, for example UIntArray(storage=[1, 2]).
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
