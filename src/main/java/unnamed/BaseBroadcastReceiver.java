/*
 * Abstract broadcast receiver base holding two int codes, both set to zero.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    public final static int DEFAULT_CODE = 0;
    public final static int FALLBACK_CODE;

    static {
        FALLBACK_CODE = 0;
    }
}
