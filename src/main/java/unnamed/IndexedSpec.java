package unnamed;

/**
 * An ArraySpec built from a descriptor and iterators, with no added behavior.
 */
public final class IndexedSpec extends ArraySpec {
    public IndexedSpec(Descriptor descriptor, ArrayBackedIterator[] iterators) {
        super(descriptor, iterators);
    }
}
