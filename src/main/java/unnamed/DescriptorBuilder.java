package unnamed;

import android.content.Context;

/**
 * Holds the application context, recorded once per process in StreamaApplication.attachBaseContext
 * before anything else needs it.
 */
public final class DescriptorBuilder {
    /** Null until the application has attached its base context. */
    public static Context appContext;

}
