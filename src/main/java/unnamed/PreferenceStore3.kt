/*
 * Stores a set of disabled resource keys in a preferences DataStore. The flow yields that set, or
 * an empty set when the key is absent or reading fails, and saveSet overwrites the stored set.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class PreferenceStore3(context: Context) {

    val dataStore: DataStore<Preferences> = context.applicationContext.searchResourcePreferencesDataStore

    val flow: Flow<Set<String>> = dataStore.data
        .catch { emit(emptyPreferences()) }

        .map { preferences -> preferences[DisabledResourceKeys.disabledKeys] ?: emptySet() }

    suspend fun saveSet(set: Set<String>) {
        // The whole set is replaced, not merged.
        dataStore.edit { preferences -> set.let { preferences[DisabledResourceKeys.disabledKeys] = it } }
    }
}
