/*
 * A snapshot that observes reads and rejects writes. Its reference count starts at 1, and acquire
 * and release move it, with onLastRelease run when it reaches zero. dispose drops the creator's
 * reference once, marks the snapshot disposed and removes it from the active set while holding the
 * shared snapshot lock. A nested snapshot keeps this snapshot's id and invalid set and merges the
 * caller's read observer with this one.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class ReadOnlySnapshot extends SnapshotHandle {
    public final Function1 readObserver;
    public int refCount;

    public ReadOnlySnapshot(long id, LongBitSet invalid, Function1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // A second dispose call returns at once, so the reference count is not decremented twice.
        if (disposed) {
            return;
        }
        release();
        disposed = true;
        synchronized (SnapshotKt.lock) {
            removeFromActive();
        }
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
        // There is no write observer, because writes are refused.
        return null;
    }

    @Override
    public final void acquire() {
        this.refCount++;
    }

    @Override
    public final void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            onLastRelease();
        }
    }

    @Override
    public final void onDeactivated() {
    }

    @Override
    public final void recordWrite(Reconciler reconciler) {
        ValueMapper valueMapper = SnapshotKt.globalMapper;
        // Every write attempt throws, whatever reconciler is passed.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotHandle takeNestedSnapshot(Function1 function1) {
        // The state check runs before the child is built. The child receives this snapshot as its
        // parent.
        SnapshotKt.checkState(this);
        return new ReadOnlySnapshot2(this.snapshotId, this.invalid, SnapshotKt.mergeObservers(function1, this.readObserver, true), this);
    }
}
