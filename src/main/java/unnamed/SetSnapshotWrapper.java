/*
 * Presents one ChunkIndex as a java.util.Set. The constructor stores the same instance in both
 * snapshot and mutableSet, so contains, size, isEmpty, equality, hashing and text read through
 * snapshot, while add, remove, clear and the bulk changes write through mutableSet. Every write is
 * therefore seen by the next read. Iteration uses a SetWrapperIterator over this wrapper, and
 * array conversion goes through CollectionArrays.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SetSnapshotWrapper implements SetAccessor, Set, KMappedMarker {

    public final ChunkIndex snapshot;
    public final ChunkIndex mutableSet;

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toObjectArray(this);
    }

    public SetSnapshotWrapper(ChunkIndex snapshot) {
        this.snapshot = snapshot;
        this.mutableSet = snapshot;
    }

    @Override
    public final boolean add(Object obj) {
        return mutableSet.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // A null collection throws through getClass() before any element is added.
        collection.getClass();
        ChunkIndex mutableSet = this.mutableSet;
        mutableSet.getClass();
        int prevSize = mutableSet.size;
        Iterator<? extends Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            mutableSet.addElement(iterator.next());
        }
        // The change is detected by comparing sizes before and after, so adding only elements that
        // are already present returns false.
        return prevSize != mutableSet.size;
    }

    @Override
    public final void clear() {
        mutableSet.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return snapshot.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        // Stops at the first element that is not found; an empty collection gives true.
        Iterator<? extends Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!snapshot.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class otherClass = obj.getClass();
            // Only another SetSnapshotWrapper of exactly this class can be equal, and then only
            // when their underlying ChunkIndex objects are equal; any other Set with the same
            // elements compares unequal.
            if (SetSnapshotWrapper.class == otherClass) {
                SetSnapshotWrapper otherSet = (SetSnapshotWrapper) obj;

                return SharedHelpers.objectsEqual(snapshot, otherSet.snapshot);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return snapshot.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return snapshot.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new SetWrapperIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return mutableSet.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed;

        collection.getClass();
        ChunkIndex mutableSet = this.mutableSet;
        mutableSet.getClass();
        // As in addAll, the result comes from the size difference, so removing only absent
        // elements returns false.
        int prevSize = mutableSet.size;
        Iterator<? extends Object> iterator = collection.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            mutableSet.remove(next);
        }

        changed = (prevSize != mutableSet.size);
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        // Unlike addAll and removeAll, the retain step and its result are left entirely to the
        // ChunkIndex.
        return mutableSet.retainAll(collection);
    }

    @Override
    public final int size() {
        return snapshot.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return CollectionArrays.toTypedArray(this, objArr);
    }

    @Override
    public final String toString() {
        return snapshot.toString();
    }
}
