/*
 * Growable long array with a write limit. setCount makes sure the capacity is at least a requested
 * size, and getValue returns a copy of the first limit entries.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends CountedValue {
    public long[] buffer;
    public int limit;

    @Override
    public final Object getValue() {
        // Entries past limit are left out of the copy, and the returned array does not share
        // storage with the buffer.
        return Arrays.copyOf(buffer, limit);
    }

    // grows the buffer to at least n, doubling where that is larger
    @Override
    public final void setCount(int n) {
        long[] buffer;
        // The buffer is never shrunk, and limit is left untouched. For example, with length 4, n =
        // 5 grows the buffer to 8 and n = 20 grows it to 20.
        if ((buffer = this.buffer).length < n) {
            int doubled;
            if (n < (doubled = buffer.length * 2)) {
                n = doubled;
            }
            this.buffer = Arrays.copyOf(buffer, n);
        }
    }

    @Override
    public final int getCount() {
        // This is the number of written entries, not the buffer's capacity.
        return limit;
    }
}
