/*
 * Adapts one of two backing list types to java.util.List, choosing per call by the variant field:
 * 0 casts the delegate to GrowableArray, any other value to ObjectArrayList2. Most operations
 * forward straight to the delegate, but several are built here from its primitives, such as
 * positional and bulk insert for GrowableArray, lastIndexOf, retainAll and set, by reading and
 * writing its content array and size directly. get, set, remove(int) and subList check bounds
 * against this list's size first, through GrowableArrayChecks or ObjectArrayListChecks, and
 * iterators and sublists are views given this wrapper plus a kind flag of 0 or 1 matching the
 * variant.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;

public final class WrappedList implements List, RandomAccessMarker {
    /** 0 wraps a {@link GrowableArray}, any other value an {@link ObjectArrayList2}. */
    public final int variant;
    /**
     * Typed only as Object; every method casts it by variant, so a delegate that does not match
     * its variant fails with ClassCastException on first use.
     */
    public final Object delegate;

    @Override
    public final boolean add(Object obj) {
        switch (this.variant) {
            case 0:
                ((GrowableArray) this.delegate).add(obj);
                break;
            default:
                ((ObjectArrayList2) this.delegate).add(obj);
                break;
        }
        // Reports true unconditionally, as List.add does for a list that did not reject the
        // element.
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        switch (this.variant) {
            case 0:
                GrowableArray growableArray = (GrowableArray) this.delegate;
                // Valid insert positions run from 0 to size inclusive; inserting at size appends.
                if (i >= 0) {
                    int i2 = growableArray.size;
                    if (i <= i2) {
                        int i3 = i2 + 1;
                        Object[] objArr = growableArray.content;
                        // Grows storage only when the array is shorter than size + 1.
                        if (objArr.length < i3) {
                            growableArray.resizeStorage(objArr, i3);
                        }
                        // content is read again after the possible resize, since resizeStorage may
                        // have installed a new array.
                        Object[] objArr2 = growableArray.content;
                        int i4 = growableArray.size;
                        // Shifts the elements from i up to size one slot right; e.g. size 3,
                        // insert at 1: slots 1 and 2 move to 2 and 3, slot 1 takes obj, size
                        // becomes 4. Skipped when appending, as nothing lies at or past i.
                        if (i != i4) {
                            ArrayCopies.copyInto(i + 1, i, i4, objArr2, objArr2);
                        }
                        objArr2[i] = obj;
                        growableArray.size++;
                        break;
                    }
                }
                // always throws
                growableArray.throwIndexOutOfBounds(i);
                throw null;
            default:
                ((ObjectArrayList2) this.delegate).insert(i, obj);
                break;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.variant) {
            case 0:
                // getClass() forces a NullPointerException for a null collection before anything
                // is added.
                collection.getClass();
                GrowableArray growableArray = (GrowableArray) this.delegate;
                int i = growableArray.size;
                for (Object obj : collection) {
                    growableArray.add(obj);
                }
                // Returns whether the size changed, so an empty collection gives false.
                return i != growableArray.size;
            default:
                ObjectArrayList2 objectArrayList2 = (ObjectArrayList2) this.delegate;
                // Appends by inserting at the delegate's current size.
                return objectArrayList2.addAll(objectArrayList2.size, collection);
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        switch (this.variant) {
            case 0:
                collection.getClass();
                GrowableArray growableArray = (GrowableArray) this.delegate;
                // The index is checked before the empty test, so an out-of-range index throws even
                // for an empty collection.
                if (i >= 0 && i <= growableArray.size) {
                    if (collection.isEmpty()) {
                        return false;
                    }
                    int size = growableArray.size + collection.size();
                    Object[] objArr = growableArray.content;
                    if (objArr.length < size) {
                        growableArray.resizeStorage(objArr, size);
                    }
                    Object[] objArr2 = growableArray.content;
                    if (i != growableArray.size) {
                        // Moves the tail right by the collection's size to open a gap; e.g. [a, b]
                        // with [x, y] at 1: capacity becomes at least 4, b moves from 1 to 3, then
                        // x and y fill slots 1 and 2 and size becomes 4.
                        ArrayCopies.copyInto(collection.size() + i, i, growableArray.size, objArr2, objArr2);
                    }
                    Iterator it = collection.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        // A negative counter means the int count overflowed, which is reported
                        // through throwIndexOverflow.
                        if (i2 >= 0) {
                            objArr2[i2 + i] = next;
                            i2 = i3;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // Size grows by collection.size(), the same count used for the resize and the
                    // shift.
                    growableArray.size = collection.size() + growableArray.size;
                    return true;
                }
                // always throws
                growableArray.throwIndexOutOfBounds(i);
                throw null;
            default:
                return ((ObjectArrayList2) this.delegate).addAll(i, collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.variant) {
            case 0:
                ((GrowableArray) this.delegate).clear();
                return;
            default:
                ((ObjectArrayList2) this.delegate).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.variant) {
            case 0:
                return ((GrowableArray) this.delegate).indexOf(obj) >= 0;
            default:
                return ((ObjectArrayList2) this.delegate).contains(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.variant) {
            case 0:
                collection.getClass();
                GrowableArray growableArray = (GrowableArray) this.delegate;
                // Stops at the first element not found; an empty collection gives true.
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    if (growableArray.indexOf(it.next()) < 0) {
                        return false;
                    }
                }
                return true;
            default:
                ObjectArrayList2 objectArrayList2 = (ObjectArrayList2) this.delegate;
                Iterator it2 = collection.iterator();
                while (it2.hasNext()) {
                    if (!objectArrayList2.contains(it2.next())) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.variant) {
            case 0:
                // Checked against this list's size before the delegate is touched.
                GrowableArrayChecks.checkIndex(i, this);
                return ((GrowableArray) this.delegate).get(i);
            default:
                // content is indexed directly, so this check is what bounds the read to the live
                // elements.
                ObjectArrayListChecks.checkIndex(i, this);
                return ((ObjectArrayList2) this.delegate).content[i];
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (this.variant) {
            case 0:
                return ((GrowableArray) this.delegate).indexOf(obj);
            default:
                return ((ObjectArrayList2) this.delegate).indexOf(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.variant) {
            case 0:
                return ((GrowableArray) this.delegate).isEmpty();
            default:
                return ((ObjectArrayList2) this.delegate).size == 0;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                // The first argument is the starting position, 0 for a fresh iterator; the second
                // mirrors the variant as 0 or 1.
                return new ListIteratorImpl(0, 0, this);
            default:
                return new ListIteratorImpl(0, 1, this);
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        switch (this.variant) {
            case 0:
                GrowableArray growableArray = (GrowableArray) this.delegate;
                Object[] objArr = growableArray.content;
                // Scans from the last element down and returns the first hit, so the highest
                // matching index wins; null is matched by identity, other values by their equals,
                // e.g. [a, b, a] gives 2 for a and -1 for c.
                int i = growableArray.size - 1;
                if (obj == null) {
                    while (-1 < i) {
                        if (objArr[i] == null) {
                            return i;
                        }
                        i--;
                    }
                } else {
                    while (-1 < i) {
                        if (obj.equals(objArr[i])) {
                            return i;
                        }
                        i--;
                    }
                }
                return -1;
            default:
                // Same backward scan, comparing with SharedHelpers.objectsEqual; running past
                // index 0 leaves -1.
                ObjectArrayList2 objectArrayList2 = (ObjectArrayList2) this.delegate;
                int i2 = objectArrayList2.size;
                int i3 = i2 - 1;
                Object[] objArr2 = objectArrayList2.content;
                while (true) {
                    if (-1 >= i3) {
                        i3 = -1;
                        break;
                    } else if (SharedHelpers.objectsEqual(obj, objArr2[i3])) {
                        break;
                    } else {
                        i3--;
                    }
                }
                return i3;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.variant) {
            case 0:
                return new ListIteratorImpl(0, 0, this);
            default:
                return new ListIteratorImpl(0, 1, this);
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.variant) {
            case 0:
                return new ListIteratorImpl(i, 0, this);
            default:
                return new ListIteratorImpl(i, 1, this);
        }
    }

    @Override
    public final Object remove(int i) {
        switch (this.variant) {
            case 0:
                // checkIndex runs before removeAt, so an invalid index fails here against this
                // list's size.
                GrowableArrayChecks.checkIndex(i, this);
                return ((GrowableArray) this.delegate).removeAt(i);
            default:
                ObjectArrayListChecks.checkIndex(i, this);
                return ((ObjectArrayList2) this.delegate).removeAt(i);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.variant) {
            case 0:
                return ((GrowableArray) this.delegate).remove(obj);
            default:
                return ((ObjectArrayList2) this.delegate).remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.variant) {
            case 0:
                collection.getClass();
                GrowableArray growableArray = (GrowableArray) this.delegate;
                int i = growableArray.size;
                // Calls remove once for each element of the argument and reports a change by
                // comparing sizes.
                for (Object obj : collection) {
                    growableArray.remove(obj);
                }
                return i != growableArray.size;
            default:
                ObjectArrayList2 objectArrayList2 = (ObjectArrayList2) this.delegate;
                // Only this branch returns early on an empty collection, though both branches give
                // false for it.
                if (collection.isEmpty()) {
                    return false;
                }
                int i2 = objectArrayList2.size;
                for (Object obj2 : collection) {
                    objectArrayList2.remove(obj2);
                }
                return i2 != objectArrayList2.size;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.variant) {
            case 0:
                collection.getClass();
                GrowableArray growableArray = (GrowableArray) this.delegate;
                int i = growableArray.size;
                Object[] objArr = growableArray.content;
                // Walks indices downward so a removal only shifts higher elements that were
                // already visited and none is skipped; e.g. [a, b, c] retaining {a, c}: index 2
                // kept, 1 removed, 0 kept, size 3 to 2, result true.
                for (int i2 = i - 1; -1 < i2; i2--) {
                    if (!collection.contains(objArr[i2])) {
                        growableArray.removeAt(i2);
                    }
                }
                return i != growableArray.size;
            default:
                ObjectArrayList2 objectArrayList2 = (ObjectArrayList2) this.delegate;
                int i3 = objectArrayList2.size;
                for (int i4 = i3 - 1; -1 < i4; i4--) {
                    if (!collection.contains(objectArrayList2.content[i4])) {
                        objectArrayList2.removeAt(i4);
                    }
                }
                return i3 != objectArrayList2.size;
        }
    }

    @Override
    public final Object set(int i, Object obj) {
        switch (this.variant) {
            case 0:
                GrowableArrayChecks.checkIndex(i, this);
                return ((GrowableArray) this.delegate).set(i, obj);
            default:
                ObjectArrayListChecks.checkIndex(i, this);
                // Writes the content array directly and returns the element it replaced.
                Object[] objArr = ((ObjectArrayList2) this.delegate).content;
                Object obj2 = objArr[i];
                objArr[i] = obj;
                return obj2;
        }
    }

    @Override
    public final int size() {
        switch (this.variant) {
            case 0:
                return ((GrowableArray) this.delegate).size;
            default:
                return ((ObjectArrayList2) this.delegate).size;
        }
    }

    @Override
    public final List subList(int i, int i2) {
        switch (this.variant) {
            case 0:
                // The range is validated before the view is made; the view is given this wrapper
                // and a kind flag of 0 or 1 matching the variant.
                GrowableArrayChecks.checkSubRange(i, i2, this);
                return new SubListView(this, i, i2, 0);
            default:
                ObjectArrayListChecks.checkSubRange(i, i2, this);
                return new SubListView(this, i, i2, 1);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.variant) {
            case 0:
                // Both variants build the array through the same helper, which is given this
                // wrapper rather than the delegate.
                return StreamaSupport.toObjectArray(this);
            default:
                return StreamaSupport.toObjectArray(this);
        }
    }

    /**
     * Stores both values without checking that the delegate's type matches the variant.
     */
    public WrappedList(Object obj, int i) {
        this.variant = i;
        this.delegate = obj;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.variant) {
            case 0:
                // Only variant 0 checks the target array for null up front.
                objArr.getClass();
                return StreamaSupport.toTypedArray(this, objArr);
            default:
                return StreamaSupport.toTypedArray(this, objArr);
        }
    }
}
