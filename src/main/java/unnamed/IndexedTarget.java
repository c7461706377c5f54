/*
 * Immutable pairing of a TargetItem with its int index.
 */
package unnamed;

public final class IndexedTarget {
    public final int index;
    public final TargetItem target;

    public IndexedTarget(int index, TargetItem target) {
        this.index = index;
        this.target = target;
    }
}
