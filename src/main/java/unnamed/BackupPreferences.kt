/*
 * Exposes one Preferences DataStore, stored under the name backup_preferences, as an extension
 * property on any Context.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.backupPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "backup_preferences")
