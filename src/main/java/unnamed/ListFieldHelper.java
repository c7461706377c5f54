/*
 * Manages list-typed fields reached through UnsafeAccess at a raw field offset, switching each
 * field between mutable and read-only list objects. ensureMutableList is the shared step: it swaps
 * an empty or read-only list for a mutable one of the matching kind and writes it back, so merges
 * and mutable access can add to it. makeImmutable goes the other way, freezing the stored list in
 * place or wrapping it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldHelper extends ListFieldAccessor {
    /**
     * Class of the view Collections.unmodifiableList returns for an empty list; lists of this
     * class or a subclass are treated as read-only wrappers.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    public static List ensureMutableList(int capacity, long offset, Object owner) {
        List fieldList = (List) UnsafeAccess.accessor.getObject(owner, offset);
        // Empty lists are replaced before any read-only check by a new list sized to capacity: a
        // RawArrayList for raw lists, a copyable list's own mutable copy, or a plain ArrayList.
        if (fieldList.isEmpty()) {
            List arrayList = fieldList instanceof RawList ? new RawArrayList(capacity) : fieldList instanceof ListMarker && (fieldList instanceof CopyableList) ? ((CopyableList) fieldList).mutableCopyWithCapacity(capacity) : new ArrayList(capacity);
            UnsafeAccess.putObject(owner, offset, arrayList);
            return arrayList;
        }
        if (unmodifiableListClass.isAssignableFrom(fieldList.getClass())) {
            ArrayList arrayList2 = new ArrayList(fieldList.size() + capacity);
            arrayList2.addAll(fieldList);
            UnsafeAccess.putObject(owner, offset, arrayList2);
            return arrayList2;
        }
        if (fieldList instanceof UnmodifiableRawList) {
            RawArrayList rawArrayList = new RawArrayList(((UnmodifiableRawList) fieldList).source.size() + capacity);
            rawArrayList.addAll((UnmodifiableRawList) fieldList);
            UnsafeAccess.putObject(owner, offset, rawArrayList);
            return rawArrayList;
        }
        if (!(fieldList instanceof ListMarker) || !(fieldList instanceof CopyableList)) {
            return fieldList;
        }
        CopyableList copyableList = (CopyableList) fieldList;
        // A list that is both a ListMarker and a CopyableList must also be a FlaggedList. Its
        // isMutable flag decides whether it is reused or copied with room for capacity more
        // elements.
        if (((FlaggedList) copyableList).isMutable) {
            return fieldList;
        }
        CopyableList mutableCopy = copyableList.mutableCopyWithCapacity(fieldList.size() + capacity);
        UnsafeAccess.putObject(owner, offset, mutableCopy);
        return mutableCopy;
    }

    @Override
    public final void makeImmutable(Object owner, long offset) {
        List list = (List) UnsafeAccess.accessor.getObject(owner, offset);
        List immutable;
        if (!(list instanceof RawList)) {
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                return;
            }
            if (list instanceof ListMarker && list instanceof CopyableList) {
                FlaggedList flagged = (FlaggedList) (CopyableList) list;
                if (flagged.isMutable) {
                    flagged.isMutable = false;
                }
                return;
            }
            immutable = Collections.unmodifiableList(list);
        } else {
            immutable = ((RawList) list).getUnmodifiableView();
        }
        UnsafeAccess.putObject(owner, offset, immutable);
    }

    @Override
    public final void mergeFrom(Object target, Object source, long offset) {
        List list = (List) UnsafeAccess.accessor.getObject(source, offset);
        List listEnsureMutableList = ensureMutableList(list.size(), offset, target);
        int size = listEnsureMutableList.size();
        int size2 = list.size();
        // Elements are appended only when both lists are non-empty. If the target was empty, its
        // field ends up holding the source's own list object, so an empty target merged with [a,
        // b] leaves both owners sharing one list.
        if (size > 0 && size2 > 0) {
            listEnsureMutableList.addAll(list);
        }
        UnsafeAccess.putObject(target, offset, size > 0 ? listEnsureMutableList : list);
    }

    @Override
    public final List mutableListAt(Object owner, long offset) {
        // Asks for room for 10 elements whenever an empty field has to be replaced.
        return ensureMutableList(10, offset, owner);
    }
}
