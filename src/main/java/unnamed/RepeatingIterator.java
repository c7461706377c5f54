/*
 * Expands an iterator of entries, each pairing an element with a count, into a flat sequence that
 * repeats each element according to its count.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class RepeatingIterator extends ReadOnlyIterator {

    public int remaining;
    public Object current;
    public final Iterator source;

    public RepeatingIterator(ReadOnlyIterator source) {
        super(0);
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0 || this.source.hasNext();
    }

    @Override
    public final Object next() {
        // A new entry is pulled only when the current one is used up. For example, A with count 2
        // and then B with count 1 give A, A, B. An entry with a count of 0 is still returned once,
        // because remaining is decremented after it is loaded.
        if (this.remaining <= 0) {
            MapEntry entry = (MapEntry) this.source.next();
            this.current = entry.element;
            this.remaining = entry.count();
        }

        --this.remaining;
        Object current = this.current;
        // A null element throws NullPointerException instead of being returned.
        Objects.requireNonNull(current);
        return current;
    }
}
