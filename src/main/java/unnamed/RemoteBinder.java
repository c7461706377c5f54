/*
 * Wraps a mutable IBinder field and returns it as this interface's binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteBinder implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
