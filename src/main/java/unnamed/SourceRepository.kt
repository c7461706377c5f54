/*
 * Keeps the Trakt calendar's source choice and username in a Preferences DataStore and exposes
 * them as a flow. Each save edits one key, and calendarPreferences then emits a new value built
 * from both keys.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.traktCalendarDataStore: DataStore<Preferences> by preferencesDataStore(name = "trakt_calendar_preferences")

/**
 * Where the Trakt calendar and lists come from: the signed-in account, or the public profile of a
 * Trakt username. Nothing stored gives the account with no username.
 */
class SourceRepository(private val context: Context) {
    // A stored name that matches no LoginField entry, or no stored name, gives Account; a missing
    // username gives an empty string.
    val calendarPreferences: Flow<TraktCalendarPreferences> =
        context.traktCalendarDataStore.data.map { preferences ->
            TraktCalendarPreferences(
                LoginField.entries.firstOrNull { it.name == preferences[DATA_SOURCE] } ?: LoginField.Account,
                preferences[USERNAME].orEmpty(),
            )
        }

    suspend fun saveMode(mode: LoginField) {
        // Stores the entry's name, which calendarPreferences matches back by name, so renaming an
        // entry drops the stored choice to Account.
        context.traktCalendarDataStore.edit { it[DATA_SOURCE] = mode.name }
    }

    suspend fun saveCustomValue(username: String) {
        context.traktCalendarDataStore.edit { it[USERNAME] = username }
    }

    companion object {
        val DATA_SOURCE = stringPreferencesKey("data_source")
        val USERNAME = stringPreferencesKey("username")
    }
}
