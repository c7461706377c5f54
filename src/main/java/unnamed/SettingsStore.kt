/*
 * Exposes the library preferences DataStore as a flow and runs an edit transaction on it for a
 * given layout style.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

class LibraryPreferenceStore(private val context: Context) {
    val settingsFlow = context.libraryPreferencesDataStore.data

    suspend fun updateSettings(
        layoutStyle: LayoutStyle,
    ) {
        context.libraryPreferencesDataStore.edit { prefs ->
        }
    }

}
