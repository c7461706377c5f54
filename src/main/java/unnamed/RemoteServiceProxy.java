/*
 * Passes a binder, a descriptor and a version straight to BaseServiceProxy and adds no behaviour
 * of its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BaseServiceProxy {
    public RemoteServiceProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
