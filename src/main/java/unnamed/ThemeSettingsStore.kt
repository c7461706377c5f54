package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow

/**
 * DataStore for the appearance settings (the AppPreferenceKeys keys), in the file the first commit
 * names for it ("theme_preferences"; SettingsDataStoreHolder.kt's themePreferencesDataStore hands
 * on to this one). One instance per process: every store that reads these settings goes through
 * this property.
 */
val Context.themeDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "theme_preferences"
)

/**
 * The appearance settings of the app, read from the application's themeDataStore.
 */
class ThemeSettingsStore(context: Context) {
    val dataStore: DataStore<Preferences> = context.applicationContext.themeDataStore

    /**
     * Every saved state of the settings, starting with the one on disk; the first emission arrives
     * once the file has been read.
     */
    val themeSettings: Flow<Preferences> = dataStore.data
}
