package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Save action of the add-server screen: hides the keyboard, then runs the save job in the given scope.
internal class AddServerScreenLauncher(
    private val credentialStore: MediaServerCredentialStore,
    private val onSaved: () -> Unit,
    private val serverProvider: EmbyItemsApi,
    private val serverType: MediaServerType,
    private val serverName: MutableStateHolder<Any?>,
    private val serverAddress: MutableStateHolder<Any?>,
    private val serverPort: MutableStateHolder<Any?>,
    private val username: MutableStateHolder<Any?>,
    private val password: MutableStateHolder<Any?>,
    private val useHttps: MutableStateHolder<Any?>,
    private val basePath: MutableStateHolder<Any?>,
    private val isSaving: MutableStateHolder<Any?>,
    private val errorMessage: MutableStateHolder<Any?>,
    private val nameError: MutableStateHolder<Any?>,
    private val addressError: MutableStateHolder<Any?>,
    private val portError: MutableStateHolder<Any?>,
    private val usernameError: MutableStateHolder<Any?>,
    private val passwordError: MutableStateHolder<Any?>,
    private val connectionStatus: MutableStateHolder<Any?>,
    private val testResult: MutableStateHolder<Any?>,
    private val userId: MutableStateHolder<Any?>,
    private val accessToken: MutableStateHolder<Any?>,
    private val serverId: MutableStateHolder<Any?>,
    private val serverVersion: MutableStateHolder<Any?>,
    private val existingServers: MutableStateHolder<Any?>,
    private val savedServers: MutableStateHolder<Any?>,
    private val libraries: MutableStateHolder<Any?>,
    private val selectedLibraries: MutableStateHolder<Any?>,
    private val showLibraryPicker: MutableStateHolder<Any?>,
    private val proxyEnabled: MutableStateHolder<Any?>,
    private val proxyHost: MutableStateHolder<Any?>,
    private val proxyPort: MutableStateHolder<Any?>,
    private val customHeaders: MutableStateHolder<Any?>,
    private val userAgent: MutableStateHolder<Any?>,
    private val deviceName: MutableStateHolder<Any?>,
    private val streamQuality: MutableStateHolder<Any?>,
    private val autoLogin: MutableStateHolder<Any?>,
    private val lastSyncTime: MutableStateHolder<Any?>,
    private val serverRepository: EmbyServerRepository,
    private val serverEntries: StateList,
    private val keyboardController: KeyboardController?,
    private val selectedServer: ReadableState,
    private val editServerId: String,
    private val scope: CoroutineScope,
    private val isEditMode: Boolean
) : () -> Unit {
    // When there is no keyboard controller, hiding is skipped. The save itself runs later in
    // scope, so invoke returns before saving finishes.
    override fun invoke() {
        keyboardController?.hide()
        // The arguments are positional, so their order must follow ServerSaveJob's parameters, not
        // this constructor. For example, selectedServer and editServerId come right after
        // portError. The job also gets the same scope and onSaved.
        scope.launch(
            block = ServerSaveJob(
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
                scope, onSaved, null
            )
        )
    }
}
