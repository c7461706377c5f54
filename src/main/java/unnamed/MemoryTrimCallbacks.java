/*
 * Routes Android component and window-focus callbacks into one shared ViewHolderState. A
 * configuration change goes to applyConfiguration, and a focus change sets windowInfo.focused.
 * Both memory callbacks empty the local cache entries and evict the shared cache store.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryTrimCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ViewHolderState state;

    public MemoryTrimCallbacks(ViewHolderState viewHolderState) {
        this.state = viewHolderState;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.state.applyConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        this.state.cache.entries.clear();
        ViewHolderState viewHolderState = this.state;
        // The shared store is evicted under the sharedCache lock, while the local entries are
        // cleared before it without any lock.
        synchronized (viewHolderState.sharedCache) {
            viewHolderState.sharedCache.store.evictAll();
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        this.state.cache.entries.clear();
        ViewHolderState viewHolderState = this.state;
        synchronized (viewHolderState.sharedCache) {
            viewHolderState.sharedCache.store.evictAll();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.state.windowInfo.focused.setValue(z);
    }
}
