/*
 * Base for immutable sets built by hashing array elements into an open-addressed power-of-two
 * table. fromArray sizes the table with tableSize and drops duplicates. It returns f19.p for no
 * elements, a g19 for one distinct element, or an f19 holding the hash sum, mask, count, elements
 * and table. equals and hashCode follow set rules, and equals returns false early when two f19
 * hash codes differ.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSetBase extends sw8 implements Set {
    public transient v09 asListCache;

    public static final int DEFAULT_HASH = 0;

    /**
     * Starts at double highestOneBit(count − 1), with the count raised to at least 2, and keeps
     * doubling until 0.7 of the size holds the count: for 5, 4 doubles to 8 and 8 × 0.7 = 5.6
     * covers 5. From 751619276 up to 2^30 the answer is 2^30; beyond that h.o is called and 0
     * returned.
     */
    public static int tableSize(int paramInt) {
        int setSize = Math.max(paramInt, 2);
        if (setSize < 751619276) {
            int tableSize = Integer.highestOneBit(setSize - 1);

            do {
                tableSize += tableSize;
            } while ((double) tableSize * 0.7 < setSize);

            return tableSize;
        } else if (setSize < 1073741824) {
            return 1073741824;
        } else {
            h.o("collection too large");
            return 0;
        }

    }

    /**
     * Reads the first paramInt entries and rewrites that range of the caller's array: distinct
     * elements move to the front in first-seen order and the rest become null.
     */
    public static ImmutableSetBase fromArray(Object[] paramArrayOfObject, int paramInt) {
        if (paramInt != 0) {
            if (paramInt != 1) {
                int tableSize = tableSize(paramInt);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int i = 0;
                int hashCode = 0;
                int uniqueCount = 0;
                while (i < paramInt) {
                    Object elem = paramArrayOfObject[i];
                    u35.I(i, elem);
                    int elemHash = elem.hashCode();
                    int probe = o35.B(elemHash);
                    // Open addressing: probe until an empty slot or an equal element is found
                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            paramArrayOfObject[uniqueCount] = elem;
                            table[slot] = elem;
                            hashCode += elemHash;
                            uniqueCount++;
                        } else if (!existing.equals(elem)) {
                            probe++;
                            continue;
                        }
                        // Reached after storing a new element or after meeting an equal one, so
                        // duplicates are skipped without being counted.
                        i++;
                        break;
                    }
                }

                Arrays.fill(paramArrayOfObject, uniqueCount, paramInt, null);
                if (uniqueCount == 1) {
                    Object singletonElem = paramArrayOfObject[0];
                    Objects.requireNonNull(singletonElem);
                    return new g19(singletonElem);
                }
                int halfTableSize = tableSize / 2;
                // Shrinks when there were many duplicates: 10 inputs get 16 slots. With 2
                // distinct, tableSize(2) = 4 is below 8 and fromArray reruns on the compacted
                // prefix, while 3 distinct gives 8 and keeps the table.
                if (tableSize(uniqueCount) < halfTableSize) {
                    return fromArray(paramArrayOfObject, uniqueCount);
                }
                int length = paramArrayOfObject.length;
                // Copies only when distinct elements fill under three quarters of the array: for
                // length 8 the limit is 4 + 2 = 6, so 5 copies and 6 reuses the array.
                Object[] retainedElements = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(paramArrayOfObject, uniqueCount) : paramArrayOfObject;
                return new f19(hashCode, mask, uniqueCount, retainedElements, table);
            } else {
                Object singletonElement = paramArrayOfObject[0];

                Objects.requireNonNull(singletonElement);
                return new g19(singletonElement);
            }
        } else {
            return f19.p;
        }

    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == this) {
            return true;
        } else if ((paramObject instanceof ImmutableSetBase) && this instanceof f19 && paramObject instanceof f19 && hashCode() != paramObject.hashCode()) {
            return false;
        } else if (paramObject == this) {
            return true;
        } else if (paramObject instanceof Set) {
            Set thatSet = (Set) paramObject;
            try {
                int int1 = this.size();
                return int1 == thatSet.size() && this.containsAll(thatSet);
            } catch (NullPointerException arg3) {
                return false;
            } catch (ClassCastException arg4) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sum of element hashes with null counting 0, the same sum fromArray stores for the set.
        int total = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            total += element != null ? element.hashCode() : 0;
        }
        return total;
    }

    public ImmutableSetBase(int size) {
        super(size);
    }
}
