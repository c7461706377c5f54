package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Holds the application's settings DataStore (themeDataStore) for MainActivity, which has it
 * injected. Unscoped, like ThemeSettingsStore: built from the application context wherever it is
 * injected, and every instance reads and writes the same store.
 */
class DataStoreHolder(context: Context) {
    val dataStore: DataStore<Preferences> = context.applicationContext.themeDataStore
}
