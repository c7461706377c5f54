/*
 * Lifecycle callback that attaches the androidx ReportFragment to each activity as it is created,
 * so lifecycle events get reported from it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.ReportFragment;

public final class ActivityCreatedObserver extends EmptyActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Throws NullPointerException at once on a null activity, before any injection.
        activity.getClass();
        ReportFragment.injectIfNeededIn(activity);
    }
}
