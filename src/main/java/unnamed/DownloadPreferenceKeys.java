/*
 * Declares the DataStore preference keys for download settings: a Wi-Fi-only flag, a maximum
 * concurrent download count and a speed limit in kbps.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class DownloadPreferenceKeys {
    public static final Preferences.Key<Boolean> DOWNLOAD_WIFI_ONLY = PreferencesKeys.booleanKey("download_wifi_only");
    public static final Preferences.Key<Integer> MAX_CONCURRENT = PreferencesKeys.intKey("max_concurrent_downloads");
    public static final Preferences.Key<Long> SPEED_LIMIT = PreferencesKeys.longKey("download_speed_limit_kbps");
}
