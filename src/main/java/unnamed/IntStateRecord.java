package unnamed;

/**
 * Snapshot record that holds a single int value.
 */
public final class IntStateRecord extends SnapshotRecord {

    public int value;

    public IntStateRecord(final long n, final int value) {
        super(n);
        this.value = value;
    }

    @Override
    public final SnapshotRecord copyAt(final long n) {
        // Copies the current value into a record for snapshot n.
        return new IntStateRecord(n, this.value);
    }

    @Override
    public final void assignFrom(final SnapshotRecord record) {
        // The source must be a non-null IntStateRecord, or this throws.
        record.getClass();
        this.value = ((IntStateRecord) record).value;
    }
}
