package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The download settings' own DataStore (Wi-Fi only, concurrent downloads, speed limit). */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "download_preferences")

// Reads and writes values in the app's preferences data store.
@Suppress("UNCHECKED_CAST")
open class PreferenceStore2(val context: Context) {
    val dataFlow: Flow<DownloadPreferences> = context.dataStore.data.map { it.toDownloadPreferences() }

    suspend fun storeLong(l: Long) {
        // edit suspends until the change is written to the data store.
        context.dataStore.edit(SaveLongPreferenceAction(l, null) as suspend (MutablePreferences) -> Unit)
    }
    suspend fun storeInt(i: Int) {
        context.dataStore.edit(SaveIntPreferenceAction(i, null) as suspend (MutablePreferences) -> Unit)
    }
}

/** The stored download settings; unset keys give Wi-Fi off, two downloads and no speed limit. */
internal fun Preferences.toDownloadPreferences(): DownloadPreferences {
    val preferences = this
    val enabled = preferences[DownloadPreferenceKeys.DOWNLOAD_WIFI_ONLY] ?: false
    val maxConcurrentDownloads =
        (preferences[DownloadPreferenceKeys.MAX_CONCURRENT] ?: 2).coerceIn(1, 4)
    // Unset gives 0.
    val updatedAt = preferences[DownloadPreferenceKeys.SPEED_LIMIT] ?: 0L
    return DownloadPreferences(updatedAt, maxConcurrentDownloads, enabled)
}
