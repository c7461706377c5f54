/*
 * Callable whose kind picks the job: kind 0 runs the held Runnable and returns null, and any other
 * kind treats the held object as a Context and returns its google_sdk_flags preferences.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class PreferencesCallable implements Callable {
    public final int kind;
    public final Object context;

    public PreferencesCallable(Object obj, int i) {
        this.kind = i;
        this.context = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Object obj = this.context;
        switch (i) {
            case 0:
                ((Runnable) obj).run();
                return null;
            default:
                // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
                return ((Context) obj).getSharedPreferences("google_sdk_flags", 0);
        }
    }
}
