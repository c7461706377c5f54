/*
 * Picks a localized success message from a numeric action code and shows it in the snackbar host,
 * suspending until the snackbar call returns.
 */
package unnamed

import android.content.res.Resources
import com.lantatro.streama.R
import top.yukonga.miuix.kmp.basic.SnackbarHostState

// Shows the success message that belongs to the given settings action.
class SettingsSnackbarLambda(
    private val `$snackbarHostState`: SnackbarHostState,
    private val `$resources`: Resources,
    private val `$action`: Int
) {
    suspend operator fun invoke() {
        `$snackbarHostState`.showSnackbar(
            message = when (`$action`) {
                0 -> `$resources`.getString(R.string.settings_webdav_backup_success)
                1 -> `$resources`.getString(R.string.settings_webdav_test_success)
                2 -> `$resources`.getString(R.string.settings_webdav_restore_success)
                3 -> `$resources`.getString(R.string.settings_export_success)
                else -> `$resources`.getString(R.string.settings_import_success)
            }
        )
    }
}
