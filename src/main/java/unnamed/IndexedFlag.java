/*
 * Holds a capacity fixed at construction and a mutable dirty flag.
 */
package unnamed;

public final class IndexedFlag {
    public final int capacity;
    public boolean dirty;

    public IndexedFlag(int n) {
        this.capacity = n;
    }
}
