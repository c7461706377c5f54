package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * The download preferences (Wi-Fi only, concurrent downloads, speed limit) as the download
 * scheduler and the graph read them; the store itself is PreferenceStore2.
 */
class DownloadPreferenceStore(context: Context) : PreferenceStore2(context) {
    /** Same flow as dataFlow, under the name DownloadWorker reads. */
    val prefs: Flow<DownloadPreferences>
        get() = dataFlow
}
