/*
 * Growable int buffer that exposes a copy of its first size entries as its value and size as its
 * count.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends CountedValue {

    public int[] values;
    public int size;

    @Override
    public final Object getValue() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void setCount(final int n) {
        final int[] values = this.values;
        if (values.length < n) {
            final int n2 = values.length * 2;
            // Grows to the larger of n and twice the length: length 4 with n 5 gives 8, and with n
            // 10 gives 10. Size is left untouched.
            this.values = Arrays.copyOf(values, n < n2 ? n2 : n);
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
