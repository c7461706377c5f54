/*
 * A Binder stub that receives a result over IPC and hands it to a local ResultReceiver. onTransact
 * checks the interface token, answers the descriptor query, and decodes transaction 1 as a result
 * code plus an optional Bundle. onResult then posts delivery to the receiver's handler when it has
 * one, or calls onReceiveResult directly on the calling binder thread.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements ResultReceiverInterface {
    public static final int NO_FLAGS;
    public final ResultReceiver receiver;

    static {
        NO_FLAGS = 0;
    }

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        super();
        this.receiver = resultReceiver;
        // Registering this object as the local implementation lets an in-process
        // queryLocalInterface return it directly.
        attachInterface(this, ResultReceiverInterface.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onResult(int i, Bundle bundle) {
        ResultReceiver target = this.receiver;
        Handler handler = target.mHandler;
        if (handler != null) {
            handler.post(new ResultDeliveryRunnable(target, i, bundle));
        } else {
            target.onReceiveResult(i, bundle);
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = ResultReceiverInterface.DESCRIPTOR;
        // Codes 1 through 0xFFFFFF are the user transaction range, so only those calls must carry
        // the interface token.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        // INTERFACE_TRANSACTION: reply with the descriptor
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        // Any other code, including unknown user codes, goes to the Binder default handling.
        if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        // The result code is read before the Bundle, matching the order the sender writes them;
        // readTypedObject gives null when no Bundle was written.
        onResult(parcel.readInt(), parcel.readTypedObject(Bundle.CREATOR));
        return true;
    }
}
