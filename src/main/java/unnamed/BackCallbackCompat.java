/*
 * Static bridge to the platform predictive-back API. It finds a view's OnBackInvokedDispatcher,
 * wraps a Runnable as an OnBackInvokedCallback, and registers or unregisters that callback. The
 * register and unregister methods take Object parameters, so callers need no compile-time
 * reference to those API types.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {
    public static OnBackInvokedDispatcher findBackDispatcher(View activity) {
        return activity.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createBackCallback(Runnable onBackInvoked) {
        Objects.requireNonNull(onBackInvoked);
        return onBackInvoked::run;
    }

    /**
     * The arguments must be a dispatcher and callback from the methods above, or the casts throw
     * ClassCastException. The priority 1000000 equals the platform's PRIORITY_OVERLAY.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
