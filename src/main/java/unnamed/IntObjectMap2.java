/*
 * Sorted int-to-object map built on parallel keys and values arrays. get and put binary-search the
 * first size keys. An insert shifts the tail to keep keys in order. When full, the arrays grow by
 * the same (1 << n) - 12 byte rule the constructor uses. clone copies both arrays so the clone's
 * slots are independent.
 */
package unnamed;

import java.util.Arrays;

/**
 * Keys stay sorted ascending in the first size slots so binary search works. Slots holding
 * DELETED count as absent.
 */
public final class IntObjectMap2 implements Cloneable {
    /** Marks a freed slot (SparseArrayCompat's sentinel); put reuses such a slot. */
    private static final Object DELETED = new Object();
    public int size;
    public int[] keys;
    public Object[] values;

    public IntObjectMap2(int initialCapacity) {
        // Smallest (1 << n) - 12 byte size holding 40 bytes, counted in ints
        int exponent = 4;
        int byteSize;
        while (true) {
            byteSize = 40;
            if (exponent >= 32) {
                break;
            }
            // The first size reaching 40 wins. Exponent 4 gives 4 and exponent 5 gives 20, but
            // exponent 6 gives 52, so byteSize is 52 and the capacity is 13 slots.
            byteSize = (1 << exponent) - 12;
            if (40 <= byteSize) {
                break;
            }
            exponent++;
        }
        int capacity = byteSize / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    @Override
    public final IntObjectMap2 clone() {
        try {
            Object clone = super.clone();
            clone.getClass();
            IntObjectMap2 intObjectMap2 = (IntObjectMap2) clone;
            // Both arrays are copied so puts on either map don't touch the other's slots. The
            // value objects themselves stay shared.
            intObjectMap2.keys = (int[]) this.keys.clone();
            intObjectMap2.values = (Object[]) this.values.clone();
            return intObjectMap2;
        } catch (Throwable th) {
            // Any failure, including CloneNotSupportedException, is rethrown unchecked through
            // sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    public final Object get(int key) {
        // binarySearch returns the slot index on a hit, and -(insertion point) - 1 on a miss.
        int binarySearchInt = Arrays.binarySearch(this.keys, 0, this.size, key);
        if (binarySearchInt >= 0) {
            Object obj = this.values[binarySearchInt];
            // A hit on a DELETED slot reads as absent, the same as a miss.
            if (obj != DELETED) {
                return obj;
            }
            return null;
        }
        return null;
    }

    public final void put(int key, Object obj) {
        int binarySearchInt = Arrays.binarySearch(this.keys, 0, this.size, key);
        if (binarySearchInt >= 0) {
            this.values[binarySearchInt] = obj;
            return;
        }
        // The ~ operator turns the negative search result back into the insertion point. For
        // example, -3 becomes 2.
        int i = ~binarySearchInt;
        // Reuse a deleted slot at the insertion point when possible
        if (i >= this.size || this.values[i] != DELETED) {
            int i2 = this.size;
            if (i2 >= this.keys.length) {
                // Growth traced from a full map of 13: byteSize starts at 56, exponent 6 gives
                // only 52, and exponent 7 gives 116, so the capacity becomes 29.
                int byteSize = (i2 + 1) * 4;
                for (int exponent = 4; exponent < 32; exponent++) {
                    int candidate = (1 << exponent) - 12;
                    if (byteSize <= candidate) {
                        byteSize = candidate;
                        break;
                    }
                }
                int a = byteSize / 4;
                this.keys = Arrays.copyOf(this.keys, a);
                this.values = Arrays.copyOf(this.values, a);
            }
            int i3 = this.size;
            // A shift is needed only when inserting before existing entries. Appending at index
            // size moves nothing.
            if (i3 - i != 0) {
                int[] iArr2 = this.keys;
                ArrayCopies.copyIntRange(i + 1, i, i3, iArr2, iArr2);
                Object[] objArr = this.values;
                ArrayCopies.copyObjectRange(i + 1, i, this.size, objArr, objArr);
            }
            this.keys[i] = key;
            this.values[i] = obj;
            this.size++;
            return;
        }
        // This path overwrites the DELETED slot at the insertion point, so size is unchanged. Key
        // order still holds because the search put the key exactly there.
        this.keys[i] = key;
        this.values[i] = obj;
    }

    public final Object valueAt(int i) {
        Object[] objArr = this.values;
        // The bound checked is the array length, not size, so indexes between size and the
        // capacity return whatever the slot holds instead of throwing.
        if (i < objArr.length) {
            return objArr[i];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public final String toString() {
        int i = this.size;
        if (i <= 0) {
            return "{}";
        }
        // 28 characters per entry only presizes the builder; longer output still works.
        StringBuilder sb = new StringBuilder(i * 28);
        sb.append('{');
        int i2 = this.size;
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i3]);
            sb.append('=');
            Object valueAt = valueAt(i3);
            // A value that is this map prints as "(this Map)" instead of recursing into toString.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause. Erasure means the
     * cast never fails at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
