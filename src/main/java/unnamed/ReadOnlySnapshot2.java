/*
 * Read-only snapshot that shares its id and invalid set with a parent handle. Reads go to an
 * optional observer, while writes and apply or discard requests throw. Disposing discards the
 * parent's changes and releases the id.
 */
package unnamed;


import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.functions.Function1;
public final class ReadOnlySnapshot2 extends SnapshotHandle {
    public final Function1 readObserver;
    public final SnapshotHandle parent;

    public ReadOnlySnapshot2(long j, LongBitSet longBitSet, Function1 function1, SnapshotHandle snapshotHandle) {
        super(j, longBitSet);
        this.readObserver = function1;
        this.parent = snapshotHandle;
        snapshotHandle.applyChanges();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void applyChanges() {
        ListFactory.throwUnsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        SnapshotHandle snapshotHandle = this.parent;
        // The disposed flag makes the body run only once; later calls do nothing.
        if (!this.disposed) {
            // Detaches only when this id differs from the parent's; the id itself is released
            // under the global lock below.
            if (this.id != snapshotHandle.getId()) {
                detach();
            }
            snapshotHandle.discardChanges();
            this.disposed = true;
            synchronized (SnapshotKt.lockObject) {
                releaseSnapshotId();
            }
        }
    }

    @Override
    public final void discardChanges() {
        ListFactory.throwUnsupported();
        throw null;
    }

    @Override
    public final void onDeactivated() {
    }

    @Override
    public final void recordWrite(StateRecord stateRecord) {
        ValueMapper valueMapper = SnapshotKt.globalFactory;
        // Any write into this snapshot fails at once with IllegalStateException.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotHandle takeNestedSnapshot(Function1 readObserver) {
        // Nested snapshots reuse this id, invalid set and parent, with the new observer merged
        // with this one.
        return new ReadOnlySnapshot2(this.id, this.invalid, SnapshotKt.mergeReadObservers(readObserver, this.readObserver, true), this.parent);
    }
}
