/*
 * Binder proxy that passes the remote IBinder, interface descriptor and flag unchanged to ou8 and
 * also declares l09.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy3 extends ou8 implements l09 {
    public RemoteBinderProxy3(IBinder remote, String interfaceDescriptor, int flag) {
        super(remote, interfaceDescriptor, flag);
    }
}
