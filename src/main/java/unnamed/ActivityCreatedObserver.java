package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedObserver extends ActivityCallbacksAdapter {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Throws NullPointerException on a null activity before any registration.
        activity.getClass();
        int flags = LifecycleReporter.initFlags;
        LifecycleHelper.registerLifecycleDispatcher(activity);
    }
}
