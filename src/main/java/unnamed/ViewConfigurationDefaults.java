/*
 * Reads the system tap timeout once, at class load. initialFlags is fixed at 0.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigurationDefaults {
    public static final int initialFlags;
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();

    static {
        initialFlags = 0;
    }
}
