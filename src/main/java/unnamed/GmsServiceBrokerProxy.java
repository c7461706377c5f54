/*
 * Sends a getService request to a remote IGmsServiceBroker over Binder. getService writes the
 * interface token, the callbacks binder and the request into pooled Parcels and performs a
 * blocking transaction. Any exception recorded in the reply is then thrown; asBinder exposes the
 * same binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements IInterface {

    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    public final void getService(IBinder callbacks, GetServiceRequest request) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                parcelObtain.writeStrongBinder(callbacks);
                // The 1 written before the request marks the parcelable argument as present, so
                // the receiver reads the request that follows.
                parcelObtain.writeInt(1);
                request.writeToParcel(parcelObtain, 0);
                // Flags 0 make the call synchronous: it waits until the remote side has filled the
                // reply.
                this.binder.transact(46, parcelObtain, parcelObtain2, 0);
                // Rethrows any exception the remote side wrote into the reply.
                parcelObtain2.readException();
            } finally {
                // Both parcels return to the pool whether the call succeeded or threw.
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unwrapped, including a checked RemoteException from
            // transact.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
