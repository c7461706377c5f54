/*
 * Immutable set holding exactly one non-null element.
 */
package unnamed;

public final class SingleElementSet extends ImmutableSetBase {
    public final transient Object element;

    public SingleElementSet(Object obj) {
        // getClass throws on null, so element is never null and later methods dereference it
        // without checks.
        obj.getClass();
        this.element = obj;
    }

    @Override
    public final ImmutableList asList() {
        return ImmutableList.of(this.element);
    }

    @Override
    public final int copyInto(Object[] objArr, int i) {
        // Writes the element at index i and returns the next free index, e.g. i 3 gives 4.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its elements' hashes, which for one element is that element's
        // own hash.
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final UnmodifiableIterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    public final String toString() {
        return "[" + this.element.toString() + "]";
    }
}
