/*
 * Compose snapshot-backed mutable int that can also be written to a Parcel. The value lives in a
 * chain of IntStateRecord objects. Reads resolve the record visible to the current snapshot, and
 * writes obtain a writable record under the snapshot lock and then notify observers. merge settles
 * concurrent writes by accepting them only when both sides hold the same value.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntState extends FlagHolder implements Parcelable, Bound, SourceHolder3 {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new MultiParcelCreator(14);

    public IntStateRecord state;

    public ParcelableIntState(int i) {
        SnapshotHandle snapshot = SnapshotKt.currentSnapshot();
        IntStateRecord record = new IntStateRecord(snapshot.getId(), i);
        if (!(snapshot instanceof GlobalSnapshot)) {
            // Outside the global snapshot, a second record with the preexisting id 1 is chained,
            // so snapshots other than the creating one still find a record they can read.
            record.next = new IntStateRecord(1, i);
        }
        this.state = record;
    }

    @Override
    public final SnapshotState getFirstRecord() {
        return this.state;
    }

    @Override
    public final SnapshotState merge(SnapshotState previous, SnapshotState current, SnapshotState applied) {
        int currentValue = ((IntStateRecord) current).value;
        int appliedValue = ((IntStateRecord) applied).value;
        // Conflicting writes merge only if both sides wrote the same int: if both set 5, current
        // is kept, while 5 against 7 returns null, which reports a conflict.
        return currentValue == appliedValue ? current : null;
    }

    @Override
    public final StateRecord getPolicy() {
        return UninitializedValue.DEFAULT_POLICY;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setFirstRecord(SnapshotState value) {
        // getClass makes a null record fail at once with a NullPointerException instead of being
        // stored.
        value.getClass();
        this.state = (IntStateRecord) value;
    }

    public final int getValue() {
        return ((IntStateRecord) SnapshotKt.readable(this.state, this)).value;
    }

    public final void setValue(int i) {
        IntStateRecord current = (IntStateRecord) SnapshotKt.current(this.state);
        // An unchanged value returns early, so no writable record is created and no write
        // notification is sent.
        if (current.value != i) {
            SnapshotHandle snapshotId;
            IntStateRecord record = this.state;
            // The writable record is chosen and updated while holding the global snapshot lock,
            // and observers are notified only after the lock is released.
            synchronized (SnapshotKt.lock) {
                snapshotId = SnapshotKt.currentSnapshot();
                IntStateRecord current2 = (IntStateRecord) SnapshotKt.writable(record, this, snapshotId, current);
                current2.value = i;
            }
            SnapshotKt.notifyWrite(snapshotId, this);
        }
    }

    @Override
    public final String toString() {
        // This reads through current, not readable, so printing the state does not register a
        // read.
        return CommonUtils.concatIntsAndStrings(((IntStateRecord) SnapshotKt.current(this.state)).value, hashCode(), "MutableIntState(value=", ")@");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Only the int value is written, taken through getValue for the current snapshot.
        parcel.writeInt(getValue());
    }
}
