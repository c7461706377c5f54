/*
 * Proxies a binder for the Cast device controller interface, which the descriptor string names.
 */
package unnamed;

import android.os.IBinder;

public final class CastDeviceControllerProxy extends BaseServiceProxy {
    public CastDeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController", 1);
    }
}
