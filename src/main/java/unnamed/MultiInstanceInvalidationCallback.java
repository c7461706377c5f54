/*
 * Binder callback interface that receives invalidated table names; DESCRIPTOR turns each $ in its
 * name into a dot.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
  public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

  void onInvalidation(String[] tables) throws RemoteException;
}
