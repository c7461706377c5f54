/*
 * A save action that can be passed wherever a no-argument callback is expected, because the class
 * implements () -> Unit. Each call hides the software keyboard and then launches a
 * SaveEmbyServerJob in the supplied coroutine scope. The job receives every form-field holder,
 * every validation-error holder, the connection and library holders, the API, the credential
 * store, the DAO, the selected server and the edit id. The class holds no state of its own, so
 * each call starts a fresh job. The scope and the onSaved callback are passed into the job, so the
 * job decides when onSaved runs.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Save action of the add-server screen: hides the keyboard, then runs the save job in the given scope.
internal class AddServerScreenLauncher(
    private val credentialStore: ServerCredentialStore,
    private val onSaved: () -> Unit,
    private val serverProvider: EmbyItemsApi,
    private val serverType: MediaServerType,
    private val serverName: MutableStateHolder,
    private val serverAddress: MutableStateHolder,
    private val serverPort: MutableStateHolder,
    private val username: MutableStateHolder,
    private val password: MutableStateHolder,
    private val useHttps: MutableStateHolder,
    private val basePath: MutableStateHolder,
    private val isSaving: MutableStateHolder,
    private val errorMessage: MutableStateHolder,
    private val nameError: MutableStateHolder,
    private val addressError: MutableStateHolder,
    private val portError: MutableStateHolder,
    private val usernameError: MutableStateHolder,
    private val passwordError: MutableStateHolder,
    private val connectionStatus: MutableStateHolder,
    private val testResult: MutableStateHolder,
    private val userId: MutableStateHolder,
    private val accessToken: MutableStateHolder,
    private val serverId: MutableStateHolder,
    private val serverVersion: MutableStateHolder,
    private val existingServers: MutableStateHolder,
    private val savedServers: MutableStateHolder,
    private val libraries: MutableStateHolder,
    private val selectedLibraries: MutableStateHolder,
    private val showLibraryPicker: MutableStateHolder,
    private val proxyEnabled: MutableStateHolder,
    private val proxyHost: MutableStateHolder,
    private val proxyPort: MutableStateHolder,
    private val customHeaders: MutableStateHolder,
    private val userAgent: MutableStateHolder,
    private val deviceName: MutableStateHolder,
    private val streamQuality: MutableStateHolder,
    private val autoLogin: MutableStateHolder,
    private val lastSyncTime: MutableStateHolder,
    private val serverRepository: ServerDao,
    private val serverEntries: SnapshotStateList<LineInput>,
    private val keyboardController: SoftwareKeyboardController?,
    private val selectedServer: State<*>,
    private val editServerId: String?,
    private val scope: CoroutineScope,
    private val isEditMode: Boolean
) : () -> Unit {
    // Runs synchronously on the caller's thread up to the launch; only the save work itself is
    // deferred.
    override fun invoke() {
        // The controller is nullable. When it is null, hiding is skipped and the save still
        // launches.
        keyboardController?.hide()
        // The job takes its arguments positionally and in a different order from this constructor:
        // selectedServer and editServerId sit between portError and usernameError. Any edit here
        // must follow the job's own parameter order, not this class's order. launch returns at
        // once, without waiting for the save to finish.
        scope.launch(
            block = SaveEmbyServerJob(
                serverEntries, serverType, isEditMode,
                serverName, serverAddress, serverPort, username, password, useHttps,
                basePath, isSaving, errorMessage, nameError, addressError, portError,
                selectedServer, editServerId,
                usernameError, passwordError, connectionStatus, testResult,
                userId, accessToken, serverId, serverVersion,
                serverProvider, credentialStore, serverRepository,
                existingServers, savedServers,
                libraries, selectedLibraries, showLibraryPicker, proxyEnabled, proxyHost, proxyPort,
                customHeaders, userAgent, deviceName, streamQuality, autoLogin, lastSyncTime,
                scope, onSaved
            )
        )
    }
}
