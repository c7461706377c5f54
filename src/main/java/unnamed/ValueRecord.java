/*
 * Snapshot state record holding one value; assign copies the value from another record, and
 * create(id) builds a new record with the same value for that snapshot id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ValueRecord extends StateRecord {
    public Object value;

    public ValueRecord(long id, Object value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord record) {
        // record must be a ValueRecord, or this cast throws ClassCastException.
        this.value = ((ValueRecord) record).value;
    }

    /** A copy of this value for the current snapshot. */
    @Override
    public final StateRecord create() {
        return create(Snapshot.Companion.getCurrent().getSnapshotId());
    }

    @Override
    public final StateRecord create(long id) {
        return new ValueRecord(id, this.value);
    }
}
