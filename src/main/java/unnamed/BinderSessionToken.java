/*
 * Wraps a binder with a string and an int, passing all three to BaseServiceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionToken extends BaseServiceProxy {
    public BinderSessionToken(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
