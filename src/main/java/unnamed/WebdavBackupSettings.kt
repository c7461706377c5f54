package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The name BackupViewModel reads binding 126 by. */
typealias WebDavConfigStore = WebdavBackupSettings

val Context.webdavBackupDataStore: DataStore<Preferences> by preferencesDataStore(name = "webdav_backup")

/**
 * The WebDAV backup target (binding 126): server URL, user name, remote folder, device suffix and
 * the keep-only-the-latest-backup flag, kept in their own preferences DataStore. The password is not kept here; it goes
 * to the secure store under "backup.webdav.password".
 */
class WebdavBackupSettings(val context: Context) {
    val dataStore: DataStore<Preferences> = context.webdavBackupDataStore

    /**
     * Missing values read as empty, the folder as "/streama_backup" and the flag as false, the same
     * values BackupViewModel shows before the first emission.
     */
    val config: Flow<BackupWebdavConfig> = dataStore.data.map { prefs ->
        BackupWebdavConfig(
            prefs[KEY_URL].orEmpty(),
            prefs[KEY_USERNAME].orEmpty(),
            prefs[KEY_REMOTE_PATH] ?: "/streama_backup",
            prefs[KEY_DEVICE_SUFFIX].orEmpty(),
            prefs[KEY_ONLY_LATEST] ?: false,
        )
    }

    suspend fun saveUrl(url: String) {
        dataStore.edit { prefs -> prefs[KEY_URL] = url }
    }

    suspend fun saveUsername(username: String) {
        dataStore.edit { prefs -> prefs[KEY_USERNAME] = username }
    }

    suspend fun saveRemotePath(remotePath: String) {
        dataStore.edit { prefs -> prefs[KEY_REMOTE_PATH] = remotePath }
    }

    /** Sets the config's onlyLatestBackup flag (the settings screen's "only latest" switch). */
    suspend fun saveEnabled(enabled: Boolean) {
        dataStore.edit { prefs -> prefs[KEY_ONLY_LATEST] = enabled }
    }

    /**
     * Returns the stored device suffix. When none is stored yet, a new one (the first 8 characters
     * of a random UUID) is saved in the same transaction, so every later backup of this install
     * carries the same suffix.
     */
    suspend fun ensureDeviceSuffix(): String {
        var suffix = ""
        dataStore.edit { prefs ->
            val stored = prefs[KEY_DEVICE_SUFFIX]
            suffix = if (stored.isNullOrBlank()) {
                UUID.randomUUID().toString().take(8).also { prefs[KEY_DEVICE_SUFFIX] = it }
            } else {
                stored
            }
        }
        return suffix
    }

    companion object {
        val KEY_URL = stringPreferencesKey("backup.webdav.url")
        val KEY_USERNAME = stringPreferencesKey("backup.webdav.username")
        val KEY_REMOTE_PATH = stringPreferencesKey("backup.webdav.remote_path")
        val KEY_DEVICE_SUFFIX = stringPreferencesKey("backup.webdav.device_suffix")
        val KEY_ONLY_LATEST = booleanPreferencesKey("backup.webdav.only_latest")
    }
}
