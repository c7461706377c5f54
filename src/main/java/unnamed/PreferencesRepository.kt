package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

class PreferencesRepository(val context: Context) {
    /**
     * Both flows read the same DataStore, so each one emits again after any edit below.
     */
    val preferencesSnapshotFlow = MappedFlow(context.getTranslateApiConfigStore.data, 8)

    val preferencesFlow = MappedFlow(context.getTranslateApiConfigStore.data, 9)

    /**
     * DataStore edit is an atomic read-modify-write that suspends until the change is persisted.
     */
    suspend fun updatePreferences(config: TranslateApiConfig) {
        context.getTranslateApiConfigStore.edit(TranslateConfigEdit(config, null))
    }

    suspend fun savePreferences(event: ValueEvent) {
        context.getTranslateApiConfigStore.edit(ValueEventEdit(event, null))
    }
}
