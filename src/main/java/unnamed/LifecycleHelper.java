/*
 * Helpers that attach lifecycle handling to an Activity. One adds an observer, but only when the
 * activity exposes an o14 lifecycle. The other installs a t56 reporting fragment under a fixed
 * tag, plus t56.a callbacks on API 29 and above.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleHelper {
    public static void addLifecycleObserver(Activity activity, b14 lifecycleObserver) {
        // A null observer throws NullPointerException here. A non-LifecycleProvider activity, or a
        // lifecycle of another type, makes the call a silent no-op.
        lifecycleObserver.getClass();
        if (activity instanceof LifecycleProvider) {
            Lifecycle lifecycle = ((LifecycleProvider) activity).getLifecycle();
            if (lifecycle instanceof o14) {
                ((o14) lifecycle).c(lifecycleObserver);
            }
        }
    }

    public static void registerLifecycleDispatcher(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            t56.a.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new t56.a());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from adding a second fragment.
        // executePendingTransactions then runs the add at once instead of later.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new t56(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
