/*
 * Gives BaseServiceProxy an IInterface type, passing the binder, type descriptor and log mode
 * unchanged to its constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteBinderProxy2 extends BaseServiceProxy implements IInterface {
    public RemoteBinderProxy2(IBinder binder, String itemTypeDesc, int logMode) {
        super(binder, itemTypeDesc, logMode);
    }
}
