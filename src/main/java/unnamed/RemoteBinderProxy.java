/*
 * Passes the binder, string and int straight to BaseServiceProxy unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BaseServiceProxy {
    public RemoteBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
