/*
 * Compose snapshot state record that holds one int. create makes a copy of the value stamped with
 * a snapshot id, and assign takes the value from another record.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class IntStateRecord extends StateRecord {

    public int value;

    public IntStateRecord(final long n, final int value) {
        super(n);
        this.value = value;
    }

    @Override
    public final StateRecord create(final long n) {
        return new IntStateRecord(n, this.value);
    }

    @Override
    public final StateRecord create() {
        // The no-argument form stamps the new record with the id of the current snapshot.
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final void assign(final StateRecord record) {
        record.getClass();
        // The record must be an IntStateRecord; a null record throws a NullPointerException before
        // the cast is tried.
        this.value = ((IntStateRecord) record).value;
    }
}
