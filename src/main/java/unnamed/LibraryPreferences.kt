/*
 * Gives each Context one shared Preferences DataStore, stored under the name library_preferences.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.libraryPreferencesDataStore by preferencesDataStore(name = "library_preferences")
