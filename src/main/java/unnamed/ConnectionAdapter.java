/*
 * Abstract holder of a connection's settings, request code and extras, plus mutable busy and
 * connected flags. Subclasses decide readiness and handle results.
 */
package unnamed;

import android.os.Bundle;

public abstract class ConnectionAdapter {
    public final com.google.android.gms.common.internal.a cachedSettings;
    public final Bundle extras;
    public final com.google.android.gms.common.internal.a clientSettings;
    public final int requestCode;
    public boolean busy;
    public Boolean connected;

    public ConnectionAdapter(com.google.android.gms.common.internal.a settings, int code, Bundle bundle) {
        this.clientSettings = settings;
        // Points at the same settings object as clientSettings.
        this.cachedSettings = this.clientSettings;
        // A new adapter starts with connected set to TRUE and busy set to false.
        this.connected = Boolean.valueOf(true);
        this.busy = false;
        this.requestCode = code;
        this.extras = bundle;
    }

    public abstract boolean isReady();

    public abstract void onResult(ErrorDetails details);
}
