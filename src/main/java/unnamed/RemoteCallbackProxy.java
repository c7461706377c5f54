/*
 * A client-side IResultReceiver that writes each send call into a Parcel and transacts it on the
 * remote binder.
 */
package unnamed;

import android.support.v4.os.IResultReceiver;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackProxy implements IResultReceiver {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void send(int resultCode, Bundle resultData) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
            obtain.writeInt(resultCode);
            // A 0 or 1 flag before the bundle tells the reader whether a Bundle follows.
            if (resultData == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                resultData.writeToParcel(obtain, 0);
            }
            // Uses transaction code 1 with flag 1, a one-way call, so no reply Parcel is passed.
            this.remote.transact(1, obtain, null, 1);
        } finally {
            // The request Parcel is recycled even if transact throws.
            obtain.recycle();
        }
    }
}
