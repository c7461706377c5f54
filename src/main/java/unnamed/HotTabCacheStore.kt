/*
 * Gives every Context the Preferences DataStore stored under the name "hot_tab_cache", through the
 * preferencesDataStore delegate.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.hotTabCacheDataStore:
    DataStore<Preferences> by
    preferencesDataStore(name = "hot_tab_cache")
