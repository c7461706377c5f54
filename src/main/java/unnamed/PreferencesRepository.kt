/*
 * Reads and writes the translateApiConfigDataStore preferences. Both flows collect the store's
 * data through PreferenceEmitter and differ only in the number they pass and their declared type.
 * Both save methods pass edit a block built from their argument.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
class PreferencesRepository(val context: Context) {
    /**
     * Each collector of this flow starts its own collection of the store's data.
     */
    val preferencesSnapshotFlow: Flow<ValueEvent> = flow { context.translateApiConfigDataStore.data.collect(PreferenceEmitter(this as FlowCollector<Any?>, 24)) }

    val preferencesFlow: Flow<TranslateApiConfig> = flow { context.translateApiConfigDataStore.data.collect(PreferenceEmitter(this as FlowCollector<Any?>, 23)) }

    suspend fun updatePreferences(config: TranslateApiConfig) {
        context.translateApiConfigDataStore.edit(TranslateConfigEdit(config, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun savePreferences(event: ValueEvent) {
        context.translateApiConfigDataStore.edit(ValueEventEdit(event, null) as suspend (MutablePreferences) -> Unit)
    }
}
