/*
 * IInterface contract whose descriptor is a dollar-separated name turned dotted, plus one
 * broadcast call.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int id, String[] names);
}
