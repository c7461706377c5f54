/*
 * Immutable holder of a single int size fixed at construction.
 */
package unnamed;

public final class SizeHolder {
    public final int size;

    public SizeHolder(int size) {
        this.size = size;
    }
}
