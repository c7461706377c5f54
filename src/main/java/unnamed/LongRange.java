/*
 * Inclusive range of longs with a fixed step of 1 that can be iterated. A range is empty when
 * start is greater than end, and EMPTY is 1..0. Every empty range is treated as equal to every
 * other one, and they share a single hash.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongRange implements Bounded, Iterable, KMappedMarker {
    public static final LongRange EMPTY = new LongRange(1, 0);
    public final long end;
    public final long start;
    public final long step = 1;

    public LongRange(long start, long end) {
        this.start = start;
        // Aligns the end to the last value reachable with the step (always 1)
        if (start < end) {
            // With a step of 1 every remainder is 0, so diff is 0 and end is kept; for example,
            // 3..10 stays 3..10.
            long endMod = end % 1;
            if (endMod < 0) {
                endMod += 1;
            }
            long startMod = start % 1;
            if (startMod < 0) {
                startMod += 1;
            }
            long diff = (endMod - startMod) % 1;
            end -= diff < 0 ? diff + 1 : diff;
        }
        this.end = end;
    }

    @Override
    public final Comparable getEnd() {
        return Long.valueOf(this.end);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            // Empty ranges are equal whatever their bounds, so 5..2 equals 1..0. This is why
            // hashCode returns a fixed -1 for all of them.
            if (isEmpty() && ((LongRange) other).isEmpty()) {
                return true;
            }
            LongRange longRange = (LongRange) other;
            return this.start == longRange.start && this.end == longRange.end;
        }
        return false;
    }

    @Override
    public final Comparable getStart() {
        // start is autoboxed to a Long here, matching getEnd.
        return this.start;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return Long.hashCode(this.end) + (Long.hashCode(this.start) * 31);
    }

    public final boolean isEmpty() {
        return this.start > this.end;
    }

    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(this.start, this.end, this.step);
    }

    @Override
    public final String toString() {
        // Empty ranges print their raw bounds, for example 1..0, not a special marker.
        return this.start + ".." + this.end;
    }
}
