/*
 * Chooses a flag value once, at class initialisation: a fixed constant on SDK level 31 and above,
 * and 0 below. OR-ing it into flags then changes nothing on older releases.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        int i;
        if (Build.VERSION.SDK_INT >= 31) {
            i = 33554432;
        } else {
            i = 0;
        }
        mutableFlag = i;
    }
}
