/*
 * Callback for a source load held by a SourceLoadHolder. A failure is passed on to the registry. A
 * result is stored, turned into LocationSources, and then releases all queued requests at once.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class SourceLoadObserver extends AppUtils {
    public final SourceLoadHolder owner;

    public SourceLoadObserver(SourceLoadHolder holder) {
        this.owner = holder;
    }

    @Override
    public void onFailure(Throwable e) {
        this.owner.registry.notifyFailure(e);
    }

    @Override
    public void onResult(ResourceHolder2 resource) {
        SourceLoadHolder manager = this.owner;
        manager.result = resource;
        SourceLoadRegistry sourceRegistry;
        // On API 34 and up the fourth source comes from PlatformSourceFactory, below that from
        // SettingsUiUtils. manager.result is read after the assignment above, so it is the new
        // resource.
        manager.sources = new LocationSources(
                manager.result,
                (sourceRegistry = manager.registry).primarySource,
                sourceRegistry.secondarySource, Build.VERSION.SDK_INT >= 34 ? PlatformSourceFactory.create() : SettingsUiUtils.loadEmojiConsistencySet());
        SourceLoadRegistry registry = manager.registry;
        // The state change and the copy-and-clear of the queue happen under the registry's write
        // lock; the copy is what the posted task receives.
        ArrayList tmpList = new ArrayList();
        ((ReadWriteLock) registry.lock).writeLock().lock();
        try {
            registry.state = 1;
            tmpList.addAll(registry.pending);
            registry.pending.clear();
        } finally {
            ((ReadWriteLock) registry.lock).writeLock().unlock();
        }
        // The task is posted after unlocking, with the snapshot and the state as read at that
        // moment.
        registry.handler.post(new SourceLoadTask(tmpList, registry.state, null));
    }
}
