/*
 * Ties a tagged state provider to a holder for the life of a lifecycle. attach marks the object
 * attached, observes the lifecycle and registers the owner's state provider under tag. The
 * ON_DESTROY event clears the flag and removes the observer, so attach can be called again
 * afterwards.
 */
package unnamed;

public final class LifecycleAttachment implements StateObserver, AutoCloseable {
    public final String tag;
    public final ProviderSource owner;
    public boolean attached;

    public LifecycleAttachment(String tag, ProviderSource owner) {
        this.tag = tag;
        this.owner = owner;
    }

    public final void attach(ObservableLifecycle lifecycle, MultiHolder holder) {
        // The getClass calls act as null checks: a null argument throws NullPointerException
        // before any state changes.
        holder.getClass();
        lifecycle.getClass();

        // A second attach while still attached is rejected as illegal state through the adapter.
        if (this.attached) {
            MultiFunctionAdapter.throwIllegalState("Already attached to lifecycleOwner");
        } else {
            this.attached = true;
            lifecycle.addObserver(this);
            // owner.wrapper.stateProvider must be a StateBundleProvider. This cast runs after the
            // observer has already been added.
            StateBundleProvider provider = (StateBundleProvider) owner.wrapper.stateProvider;

            holder.registerProvider(tag, provider);
        }
    }

    @Override
    public void close() {
    }

    @Override
    public void onStateChanged(LifecycleProvider source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            attached = false;
            ObservableLifecycle lifecycle = source.getLifecycle();

            lifecycle.removeObserver(this);
        }
    }
}
