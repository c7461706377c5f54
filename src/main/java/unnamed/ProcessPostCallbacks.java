/*
 * Per-activity post-start and post-resume hooks that update the same tracker ProcessCallbacks
 * uses.
 */
package unnamed;

import android.app.Activity;

public final class ProcessPostCallbacks extends EmptyActivityCallbacks {
    final ProcessLifecycleTracker owner;

    public ProcessPostCallbacks(ProcessLifecycleTracker tracker) {
        this.owner = tracker;
    }

    @Override // unnamed.EmptyActivityCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.owner.activityResumed();
    }

    @Override // unnamed.EmptyActivityCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        int i = this.owner.startedCount + 1;
        this.owner.startedCount = i;
        // Only the first started activity after a stop dispatches ON_START, and clearing
        // stopPending keeps a later start from dispatching it again.
        if (i == 1 && this.owner.stopPending) {
            this.owner.lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
            this.owner.stopPending = false;
        }
    }
}
