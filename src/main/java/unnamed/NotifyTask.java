/*
 * Carries one notification post (package name, id and Notification) and sends it across a binder
 * as a one-way transaction with code 1; toString reports the same fields with the tag shown as
 * null.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    public final void sendNotification(SideChannelService service) throws RemoteException {
        String packageName = this.packageName;
        int id = this.id;
        Notification notification = this.notification;
        // The service must be a RemoteBinder; any other implementation throws ClassCastException
        // here.
        RemoteBinder remote = (RemoteBinder) service;
        remote.getClass();
        Parcel parcel = Parcel.obtain();
        try {
            // After the interface token the fields go in a fixed order: package name, id, a null
            // tag, then the notification, and the receiving side must read them back in that
            // order.
            parcel.writeInterfaceToken(SideChannelService.DESCRIPTOR);
            parcel.writeString(packageName);
            parcel.writeInt(id);
            parcel.writeString(null);
            parcel.writeTypedObject(notification, 0);
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply
            // parcel is needed.
            remote.binder.transact(1, parcel, null, 1);
        } finally {
            // Recycled in finally so the parcel goes back to the pool even when transact throws
            // RemoteException.
            parcel.recycle();
        }
    }

    @Override
    public final String toString() {
        return MiscUtils.appendIntAndBuild(new StringBuilder("NotifyTask[packageName:").append(this.packageName).append(", id:"), this.id, ", tag:null]");
    }
}
