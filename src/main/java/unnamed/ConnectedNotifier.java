/*
 * Announces a newly established session connection to three parties in turn: the local
 * ConnectionListener, the bound remote service through a binder transaction, and the track
 * listener's session. It does nothing at all while the connection has no service.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class ConnectedNotifier {
    public final SessionConnection connection;

    public ConnectedNotifier(final SessionConnection connection) {
        this.connection = connection;
    }

    public final void notifyConnected() {
        final SessionConnection connection = this.connection;
        if (connection.service == null) {
            // Returning here also skips the track listener dispatch below.
            return;
        }
        try {
            // the binder calls may throw RemoteException without declaring it
            if (false) {
                throw (RemoteException) null;
            }
            final ConnectionListener listener = connection.listener;
            if (listener != null) {
                // The local listener is told before the remote call, so it is notified even when
                // the binder transaction fails.
                listener.onConnected();
            }
            final BinderStub service = (ConnectedCallbackProxy) connection.service;
            final Parcel parcel = service.newRequestParcel();
            final int marker = ParcelHelpers.marker;
            // The request carries a single int 0 and is sent with transaction code 1.
            parcel.writeInt(0);
            service.transactVoid(parcel, 1);
        }
        catch (RemoteException ex) {
            // Failures are logged and not rethrown, so a dead remote service does not stop the
            // notification.
            SessionConnection.LOGGER.warn(ex, "Unable to call %s on %s.", new Object[] { "onConnected", ConnectionCallbacks.class.getSimpleName() });
        }
        // This runs whether or not the binder call failed.
        final TrackEventListener l = connection.trackListener;
        if (l != null) {
            final VariantHolder variantHolder = new VariantHolder(3);
            l.session.dispatch(new TimedResult(variantHolder));
        }
    }
}
