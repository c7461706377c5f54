package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Opens SecureStore's preferences file: the named SharedPreferences of the context, in the given
 * mode (0, private to the app). SecureStore runs it once, on the first getPrefs call.
 */
public final class SecurePrefsFactory implements Function0 {
    public final Context context;
    public final int mode;
    public final String name;

    public SecurePrefsFactory(Context context, int mode, String name) {
        this.context = context;
        this.mode = mode;
        this.name = name;
    }

    @Override
    public final SharedPreferences invoke() {
        return this.context.getSharedPreferences(this.name, this.mode);
    }
}
