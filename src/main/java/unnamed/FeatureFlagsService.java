/*
 * Binder interface for reading flag values by name, each with a typed default and an int argument,
 * once init has received a wrapped context.
 */
package unnamed;

import android.os.IInterface;

public interface FeatureFlagsService extends IInterface {
    boolean getBooleanFlagValue(String str, boolean z, int i);

    int getIntFlagValue(String str, int i, int i2);

    long getLongFlagValue(String str, long j, int i);

    String getStringFlagValue(String str, String str2, int i);

    void init(com.google.android.gms.dynamic.IObjectWrapper context);
}
