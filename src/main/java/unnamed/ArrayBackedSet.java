/*
 * Immutable set that keeps its elements in one array and answers membership through a separate
 * open-addressed hash table. Iteration, array copying and size read the element array, contains
 * probes the table, and hashCode returns the value the caller passed in.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayBackedSet extends ImmutableSetBase {
	public static final Object[] EMPTY_ARRAY2 = new Object[0];
	/**
	 * Shared empty instance: with an empty table, contains returns false without probing.
	 */
	public static final ArrayBackedSet EMPTY_INSTANCE = new ArrayBackedSet(0, 0, 0, EMPTY_ARRAY2, EMPTY_ARRAY2);
	public final transient Object[] elements;
	public final transient int hashCodeValue;
	public final transient Object[] hashTable;
	/**
	 * Masked hashes index the table, so this value must stay below the table length to keep every
	 * probe in bounds.
	 */
	public final transient int hashMask;
	public final transient int elementCount;

	public ArrayBackedSet(int hashCode, int hashMask, int elementCount, Object[] elements, Object[] hashTable) {
		super(1);
		this.elements = elements;
		this.hashCodeValue = hashCode;
		this.hashTable = hashTable;
		this.hashMask = hashMask;
		this.elementCount = elementCount;
	}

	@Override 
	public final Object[] backingArray() {
		return elements;
	}

	@Override 
	public final int getFromIndex() {
		return 0;
	}

	@Override
	public final boolean contains(Object o) {
		Object[] objArr = this.hashTable;
		// Null is never a member, and an empty table holds nothing.
		if (o == null || objArr.length == 0) {
			return false;
		}
		int mixHash = UiHelpers.mixHash(o.hashCode());
		// open addressing: probe forward until the element or an empty slot is found
		while (true) {
			int mask = hashMask;
			// Probing wraps around: with mask 7, a probe at index 7 moves to 8 & 7 = 0. The loop
			// ends only on a match or a null slot, so the table must keep at least one empty slot.
			int index = mixHash & mask;
			Object obj = objArr[index];
			if (obj == null) {
				return false;
			}
			if (obj.equals(o)) {
				return true;
			}
			mixHash = index + 1;
		}
	}

	@Override 
	public final int getToIndex() {
		return this.elementCount;
	}

	@Override 
	public final int fillArray(Object[] destination) {
		Object[] objArr = this.elements;
		int count = this.elementCount;
		System.arraycopy(objArr, 0, destination, 0, count);
		return count;
	}

	@Override 
	public final int hashCode() {
		return this.hashCodeValue;
	}

	@Override
	public final Iterator iterator() {
		// The list view is built on first use and cached in the inherited field for later
		// iterators.
		ArrayListView listView = this.asListCache;
		if (listView == null) {
			listView = ArrayListView.of(this.elements, this.elementCount);
			this.asListCache = listView;
		}
		return listView.listIterator(0);
	}

	@Override 
	public final int size() {
		return this.elementCount;
	}
}
