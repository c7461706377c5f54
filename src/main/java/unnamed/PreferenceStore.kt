/*
 * Reads a preferences DataStore as a flow of RetentionEntry values and writes an entry back
 * through an edit block.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.map

class PreferenceStore(
    context: Context,
) {
    val dataStore = context.applicationContext.imageCachePolicyDataStore
    val preferenceFlow = dataStore.data.map { it.toRetentionEntry() }

    suspend fun updatePreferences(entry: RetentionEntry) {
        // DataStore applies the edit as one atomic read-modify-write, after which preferenceFlow
        // emits the mapped result.
        dataStore.edit(RetentionEditBlock(entry))
    }
}
