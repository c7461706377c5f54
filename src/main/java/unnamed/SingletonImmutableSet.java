/*
 * Immutable set of exactly one element that answers size, membership, hashing, text and copying
 * straight from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSetBase {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        super(1);
        this.element = element;
    }

    @Override
    public final boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        // Meets the Set.hashCode contract, the sum of element hashes, for a single element.
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        String first = this.element.toString();
        int length = String.valueOf(first).length();
        StringBuilder sb = new StringBuilder(length + 2).append('[');
        sb.append(first).append(']');
        return sb.toString();
    }

    @Override
    public final int fillArray(Object[] dst) {
        // Writes only slot 0 and returns 1, the count written; dst needs at least one slot.
        dst[0] = this.element;
        return 1;
    }
}
