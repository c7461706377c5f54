package unnamed;

import android.os.IBinder;

public final class RemoteBinder implements RemoteInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
