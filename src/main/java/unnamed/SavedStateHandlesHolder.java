/*
 * Gathers saved state for a set of handles. restoreIfNeeded merges the state it already holds with
 * the bundle the owner returns under a fixed key, then creates the handles map. saveState writes
 * the held state plus each handle's non-empty bundle into one new Bundle. The restored flag lets
 * restoreIfNeeded run once, until the next saveState clears it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesHolder implements SavedStateSource {
    public final SynchronizedLazy handlesProvider;
    public final MultiHolder owner;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesHolder(MultiHolder savedStateRegistryOwner, StoreOwner viewModelStoreOwner) {
        this.owner = savedStateRegistryOwner;
        this.handlesProvider = new SynchronizedLazy(new ParentSequence(viewModelStoreOwner, 5));
    }

    @Override // unnamed.SavedStateSource
    public final Bundle saveState() {
        Bundle outState = BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            // State held from an earlier restore is copied first, so a later putBundle for the
            // same key replaces it.
            outState.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesMap) this.handlesProvider.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle bundle2 = ((StateBundleProvider) ((MappedHolder) entry.getValue()).handle.provider).saveToBundle();
            // Empty handle bundles are skipped, which leaves any carried-forward entry for that
            // key in place.
            if (!bundle2.isEmpty()) {
                outState.putBundle(key, bundle2);
            }
        }
        // Clearing the flag lets the next restoreIfNeeded merge fresh restored state again.
        this.restored = false;
        return outState;
    }

    public final void restoreIfNeeded() {
        if (this.restored) {
            return;
        }
        MultiHolder multiHolder = this.owner;
        // A null result leaves only the previously held state in the merge.
        Bundle bundleConsumeRestoredState = multiHolder.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle state = BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            state.putAll(bundle);
        }
        if (bundleConsumeRestoredState != null) {
            // The consumed state goes in after the held state, so on a shared key the newly
            // consumed value wins.
            state.putAll(bundleConsumeRestoredState);
        }
        this.restoredState = state;
        this.restored = true;
        // Reading the lazy value creates the handles map right away.
        HandlesMap handles = (HandlesMap) this.handlesProvider.getValue();
    }
}
