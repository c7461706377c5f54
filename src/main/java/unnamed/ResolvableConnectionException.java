package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult connectionResult) {
        super();
        // A result is accepted only when it has an error code and a resolution intent.
        boolean hasResolution = connectionResult.hasResolution();
        if (hasResolution) {
            this.connectionResult = connectionResult;
        } else {
            throw new IllegalArgumentException("ResolvableConnectionException can only be created with a connection result containing a resolution.");
        }
    }
}
