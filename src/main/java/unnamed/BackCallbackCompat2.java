/*
 * Static helpers that fetch an activity's back dispatcher, register a BackAction wrapped in a
 * BackCallbackAdapter through BackCompatApi.addCallback, and unregister it again.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat2 {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Keep the returned adapter for unregisterBackCallback; both dispatcher arguments must be
     * OnBackInvokedDispatcher instances or the casts throw.
     */
    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, BackAction backAction) {
        Objects.requireNonNull(backAction);
        BackCallbackAdapter callback = new BackCallbackAdapter(backAction, 1);
        BackCompatApi.addCallback(((OnBackInvokedDispatcher)dispatcher), callback);
        return callback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback(BackCompatApi.toCallback(callback));
    }
}
