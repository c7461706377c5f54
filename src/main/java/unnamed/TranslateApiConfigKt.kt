/*
 * Gives each Context a preferences DataStore named translate_api_config, created once per process.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.translateApiConfigDataStore: DataStore<Preferences> by preferencesDataStore(name = "translate_api_config")
