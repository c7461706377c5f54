/*
 * Wraps an int array without copying it and stores its length as size. On top of that it gives
 * indexed access, a linear contains, element-by-element equality, a 31-based hash and "[a, b]"
 * text.
 */
package unnamed;

import java.io.Serializable;

public final class IntList implements Serializable {
    public static final IntList EMPTY = new IntList(new int[0]);
    public final int[] values;
    public final int size;

    public IntList(int[] values) {
        this.values = values;
        this.size = values.length;
    }

    /**
     * The scan sets i to -1 when the value is absent, so the result is i >= 0. For example, in [3,
     * 7] a search for 7 stops at i = 1 and returns true.
     */
    public final boolean contains(int value) {
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (this.values[i] == value) {
                break;
            } else {
                i++;
            }
        }
        return i >= 0;
    }

    public final int get(int index) {
        Checks.checkElementIndex(index, this.size);
        return values[index];
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IntList)) {
            return false;
        }
        IntList intList = (IntList) object;
        // Lists of different sizes are unequal before any element is compared.
        if (intList.size != this.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (this.get(i) != intList.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // Uses the same scheme as Arrays.hashCode(int[]). For [1, 2] the result is 31 * (31 *
            // 1 + 1) + 2 = 994, and the empty list hashes to 1.
            result = 31 * result + this.values[i];
        }
        return result;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "[]";
        }
        // Reserves about five characters per element to limit resizing while appending.
        StringBuilder sb = new StringBuilder(this.size * 5);
        sb.append('[');
        sb.append(this.values[0]);
        for (int i = 1; i < this.size; i++) {
            sb.append(", ");
            sb.append(this.values[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
