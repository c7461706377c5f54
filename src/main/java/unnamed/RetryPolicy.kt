package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * The download preferences (Wi-Fi only, concurrent downloads, speed limit) under the name the
 * download scheduler and the graph use; the store itself is PreferenceStore2.
 */
class RetryPolicy(context: Context) : PreferenceStore2(context) {
    /** Same flow as dataFlow, under the name DownloadWorker reads. */
    val prefs: Flow<DownloadPreferences>
        get() = dataFlow
}
