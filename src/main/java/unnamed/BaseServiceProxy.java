/*
 * Client-side binder proxy. A caller gets a request parcel from newRequestParcel, which is already
 * stamped with the interface descriptor, writes its arguments, then sends it through one of the
 * transact helpers. Each helper recycles the request parcel when it finishes, so the parcel must
 * not be touched afterwards. Synchronous calls check the reply for a remote exception.
 * transactForReply and transactAndRead hand the reply to the caller, who then owns it and must
 * recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseServiceProxy implements IInterface {
    public final int version;

    public final IBinder remote;

    public final String descriptor;

    public BaseServiceProxy(IBinder iBinder, String str, int i) {
        this.version = i;
        this.remote = iBinder;
        this.descriptor = str;
    }

    /**
     * Flag 0 makes the call synchronous. On a RuntimeException, including one raised by
     * readException, the reply is recycled before rethrowing, while RemoteException propagates as
     * declared.
     */
    public Parcel transactForReply(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.version) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public Parcel newRequestParcel() {
        switch (this.version) {
            case 0:
                String str = this.descriptor;
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.writeInterfaceToken(str);
                return parcelObtain;
            default:
                String str2 = this.descriptor;
                Parcel parcelObtain2 = Parcel.obtain();
                parcelObtain2.writeInterfaceToken(str2);
                return parcelObtain2;
        }
    }

    /**
     * Same flow as transactForReply, but any throwable, including a checked RemoteException,
     * escapes through rethrowUnchecked without being declared.
     */
    public Parcel transactAndRead(Parcel parcel, int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
                return parcelObtain;
            } catch (RuntimeException e) {
                parcelObtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Used when no result is read: both parcels are recycled whether or not the call throws.
     */
    public void transactVoid(Parcel parcel, int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
            } finally {
                parcel.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void transactOneWay(Parcel parcel, int i) {
        try {
            try {
                // Flag 1 is Binder's one-way flag: the call returns without waiting, so no reply
                // parcel is created.
                this.remote.transact(i, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
