/*
 * Abstract remote call tagged with a code. Subclasses run it against a client, handle status,
 * results and errors, and declare needed features and support. A static helper turns a
 * RemoteException into a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallHandler {
    public final int code;

    public RemoteCallHandler(int code) {
        this.code = code;
    }

    public abstract void execute(ClientEntry client) throws DeadObjectException;

    public abstract void onStatus(Status status);

    public abstract void onResult(EditCommandList suggestions, boolean newEditor);

    public abstract void onError(Exception error);

    public abstract Feature[] getFeatures(ClientEntry client);

    public abstract boolean isSupported(ClientEntry client);

    /**
     * The status text is the exception's simple class name, ": " and its localized message. When
     * there is no message, the text ends in "null", as in "DeadObjectException: null".
     */
    public static Status statusFromRemoteException(RemoteException e) {
        String desc = e.getClass().getSimpleName();
        String msg = e.getLocalizedMessage();
        String text = desc + ": " + msg;

        int statusCode = 19;
        return new Status(statusCode, text, null, null);
    }
}
