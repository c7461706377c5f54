/*
 * Wraps a snapshot handle, or the global snapshot when none is given, and adds a merged read
 * observer but no write observer. Identity, id set, read-only state, modification records and
 * initialization are all forwarded to that resolved handle. Activate and deactivate are refused.
 * Disposal marks this wrapper disposed and disposes the wrapped handle only when cancelDelegate is
 * set.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class DelegatingSource extends SnapshotHandle {
    public final SnapshotHandle delegate;
    public final boolean keepDelegate;
    public final boolean cancelDelegate;
    public Function1 context;
    public final long createdAt;

    public DelegatingSource(SnapshotHandle delegate, Function1 observer, boolean keepDelegate, boolean cancelDelegate) {
        // The superclass gets id 0 and an empty set, but getId and getIdSet are overridden to
        // answer from the resolved delegate.
        super(0L, LongBitSet.EMPTY);
        this.delegate = delegate;
        this.keepDelegate = keepDelegate;
        this.cancelDelegate = cancelDelegate;
        Function1 parentObserver;
        // The parent observer is the delegate's own, or the global snapshot's when there is no
        // delegate or the delegate has none.
        if (delegate == null || (parentObserver = delegate.getReadObserver()) == null) {
            parentObserver = SnapshotKt.globalSnapshot.readObserver;
        }
        this.context = SnapshotKt.mergeObservers(observer, parentObserver, keepDelegate);
        // Records the id of the thread that created the wrapper.
        this.createdAt = TypefaceCompatBase.getCurrentThreadId();
    }

    /**
     * A null delegate means the global snapshot, looked up again on every call.
     */
    public final SnapshotHandle resolveDelegate() {
        SnapshotHandle snapshotHandle = this.delegate;
        return snapshotHandle == null ? SnapshotKt.globalSnapshot : snapshotHandle;
    }

    @Override // unnamed.SnapshotHandle
    public final Function1 getReadObserver() {
        return this.context;
    }

    @Override // unnamed.SnapshotHandle
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override // unnamed.SnapshotHandle
    public final boolean isReadOnly() {
        return resolveDelegate().isReadOnly();
    }

    @Override // unnamed.SnapshotHandle
    public final LongBitSet getIdSet() {
        return resolveDelegate().getIdSet();
    }

    @Override // unnamed.SnapshotHandle
    public final void recordModified(Reconciler state) {
        resolveDelegate().recordModified(state);
    }

    @Override // unnamed.SnapshotHandle
    public final long getId() {
        return resolveDelegate().getId();
    }

    @Override // unnamed.SnapshotHandle
    public final void notifyInitialized() {
        resolveDelegate().notifyInitialized();
    }

    @Override // unnamed.SnapshotHandle
    public final void activate() {
        // fail is expected to throw; if it ever returned, throw null would still end the call with
        // a NullPointerException.
        SnapshotErrors.fail();
        throw null;
    }

    @Override // unnamed.SnapshotHandle
    public final void deactivate() {
        SnapshotErrors.fail();
        throw null;
    }

    @Override // unnamed.SnapshotHandle
    public final void dispose() {
        disposed = true;
        if (this.cancelDelegate) {
            SnapshotHandle snapshotHandle = this.delegate;
            if (snapshotHandle != null) {
                snapshotHandle.dispose();
            }
        }
    }

    @Override // unnamed.SnapshotHandle
    public final SnapshotHandle takeNested(Function1 observer) {
        // The new observer is merged with this wrapper's observer. With keepDelegate, the
        // delegate's nested snapshot receives it directly; otherwise an unobserved nested snapshot
        // is wrapped with it.
        Function1 mergedObserver = SnapshotKt.mergeObservers(observer, this.context, true);
        if (this.keepDelegate) {
            return resolveDelegate().takeNested(mergedObserver);
        }
        return SnapshotKt.wrapSnapshot(resolveDelegate().takeNested(null), mergedObserver, true);
    }
}
