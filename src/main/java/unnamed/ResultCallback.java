package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Single-method callback taking a Play services ConnectionResult, so a lambda can implement it.
 */
public interface ResultCallback {
    void accept(ConnectionResult errorDetails);
}
