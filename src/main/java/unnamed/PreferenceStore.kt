package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

class PreferenceStore(
    context: Context,
) {
    /**
     * The application context keeps the store from holding a shorter-lived context.
     */
    val dataStore = context.applicationContext.imageCachePolicyDataStore
    val preferenceFlow = MappedFlow(dataStore.data, 6)

    suspend fun updatePreferences(entry: RetentionEntry) {
        dataStore.edit(RetentionEditBlock(entry))
    }
}
