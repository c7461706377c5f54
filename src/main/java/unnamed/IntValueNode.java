/*
 * Snapshot state record holding one int. assign copies the int from another record, and both
 * create methods copy it into a new record; the no-argument form passes the current snapshot's id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class IntValueNode extends StateRecord {

    public int value;

    public IntValueNode(long guideline, int value) {
        super(guideline);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord other) {
        this.value = ((IntValueNode)other).value;
    }

    @Override
    public final StateRecord create(long newSize) {
        return new IntValueNode(newSize, this.value);
    }

    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }
}
