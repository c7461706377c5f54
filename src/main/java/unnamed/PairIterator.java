/*
 * Walks a flat array as key-value pairs, taking two slots on each next call and wrapping them with
 * the shared context in a PairEntry.
 */
package unnamed;

public final class PairIterator extends ArrayBackedIterator {
    public final CombinedIterator context;

    public PairIterator(CombinedIterator context) {
        this.context = context;
    }

    @Override
    public final Object next() {
        int nextIndex = this.index;
        // The index moves by two: index 4 yields array[4] and array[5], and then becomes 6.
        this.index += 2;
        return new PairEntry(
                this.context,
                this.array[nextIndex],
                this.array[nextIndex + 1]
        );
    }
}
