/*
 * Feeds application-wide activity lifecycle events into a ProcessLifecycleTracker, keeping its
 * started and resumed counts and turning the last stop into a process ON_STOP. It works in a pair
 * with ProcessPostCallbacks, which it registers on each activity before creation and which handles
 * the start and resume side. The stopPending flag links the two, so an ON_START is only sent after
 * an earlier ON_STOP.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessCallbacks extends EmptyActivityCallbacks {
    final ProcessLifecycleTracker owner;

    public ProcessCallbacks(ProcessLifecycleTracker tracker) {
        this.owner = tracker;
    }

    @Override // unnamed.EmptyActivityCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Below API 29, the report fragment under this tag gets the tracker's listener. A missing
        // fragment throws NullPointerException at getClass.
        if (Build.VERSION.SDK_INT < 29) {
            int i = LifecycleReportFragment.initFlag;
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            findFragmentByTag.getClass();
            ((LifecycleReportFragment) findFragmentByTag).processListener = this.owner.lifecycleListener;
        }
    }

    @Override // unnamed.EmptyActivityCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        int i = this.owner.resumedCount - 1;
        this.owner.resumedCount = i;
        // When the last resumed activity pauses, delayedRunnable is posted to run 700 ms later
        // rather than at once.
        if (i == 0) {
            Handler handler = this.owner.handler;
            handler.getClass();
            handler.postDelayed(this.owner.delayedRunnable, 700L);
        }
    }

    @Override // unnamed.EmptyActivityCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        LifecycleCompat.registerActivityCallbacks(activity, new ProcessPostCallbacks(this.owner));
    }

    @Override // unnamed.EmptyActivityCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        int i = this.owner.startedCount - 1;
        this.owner.startedCount = i;
        // Dispatches ON_STOP only when the started count reaches 0 and the tracker is enabled, and
        // records stopPending for the next start.
        if (i == 0 && this.owner.enabled) {
            this.owner.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
            this.owner.stopPending = true;
        }
    }
}
