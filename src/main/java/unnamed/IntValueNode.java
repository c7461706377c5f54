package unnamed;

/**
 * Snapshot record holding one int. A clone keeps the value and takes the given long in place of
 * the old one.
 */
public final class IntValueNode extends SnapshotRecord {

    public int value;

    public IntValueNode(long guideline, int value) {
        super(guideline);
        this.value = value;
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        // Throws ClassCastException if the other record is not an IntValueNode.
        this.value = ((IntValueNode)other).value;
    }

    @Override
    public final SnapshotRecord cloneWithSize(long newSize) {
        return new IntValueNode(newSize, this.value);
    }
}
