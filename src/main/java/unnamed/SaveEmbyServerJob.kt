/*
 * Validates an add-or-edit form for a media server, then saves the server, its connection lines
 * and its credentials. SaveEmbyServerJob is a suspend function object: invoke reads the form's
 * state holders, collects field errors, and stops early if there are any. Otherwise it builds the
 * endpoint and, when the connection or password changed, logs in through ApiRepository before
 * writing the server and lines through ServerDao and the secrets through ServerCredentialStore.
 * saveInProgressState marks a save in progress and is reset on each exit path that follows the
 * entry guard; a successful login also starts a background sync.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyLineEntity
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receives every form field and saved-value holder, plus the repository, DAO and credential store,
 * as constructor values, so one instance handles one save request.
 */
class SaveEmbyServerJob(
    val lines: SnapshotStateList<LineInput>,
    val serverType: RecommendationType,
    val isEditMode: Boolean,
    val nameInputState: MutableStateHolder,
    val saveInProgressState: MutableStateHolder,
    val hostInputState: MutableStateHolder,
    val portInputState: MutableStateHolder,
    val userInputState: MutableStateHolder,
    val passwordInputState: MutableStateHolder,
    val accessTokenInputState: MutableStateHolder,
    val serverNameInputState: MutableStateHolder,
    val useAutoLoginState: MutableStateHolder,
    val protocolInputState: MutableStateHolder,
    val deviceInputState: MutableStateHolder,
    val serverInfoState: MutableStateHolder,
    val serversState: State<*>,
    val deviceIdValue: String?,
    val hostValidationState: MutableStateHolder,
    val formResultState: MutableStateHolder,
    val errorsOutputState: MutableStateHolder,
    val warningsOutputState: MutableStateHolder,
    val hostErrorState: MutableStateHolder,
    val portErrorState: MutableStateHolder,
    val formErrorMessageState: MutableStateHolder,
    val loadingState: MutableStateHolder,
    val embyRepository: ApiRepository,
    val credentialStore: ServerCredentialStore,
    val serverDao: ServerDao,
    val lineListState: MutableStateHolder,
    val currentServerState: MutableStateHolder,
    val hostStateRef: MutableStateHolder,
    val portStateRef: MutableStateHolder,
    val pathStateRef: MutableStateHolder,
    val tokenStateRef: MutableStateHolder,
    val deviceStateRef: MutableStateHolder,
    val versionStateRef: MutableStateHolder,
    val userStateRef: MutableStateHolder,
    val passwordStateRef: MutableStateHolder,
    val protocolStateRef: MutableStateHolder,
    val timeoutStateRef: MutableStateHolder,
    val lineStateRef: MutableStateHolder,
    val lineIdStateRef: MutableStateHolder,
    val coroutineScope: CoroutineScope,
    val onCompleteCallback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Returns before any state changes when either helper reports true. The second check reads
        // saveInProgressState, which the next step sets to true and every later exit path resets.
        if (ServerUiHelpers.isHostEnabled(nameInputState) || ServerUiHelpers.isPortEnabled(saveInProgressState)) {
            return
        }
        saveInProgressState.value = true
        // The helper returns field keys mapped to messages; it is copied into a mutable map so the
        // keep-alive and duplicate checks below can add keys.
        val errors = ServerUiHelpers.validateForm(
            hostInputState.value as String,
            portInputState.value as String,
            userInputState.value as String,
            ServerUiHelpers.getPassword(passwordInputState),
            accessTokenInputState.value as String,
            serverNameInputState.value as String,
            lines,
            ServerUiHelpers.isUseAutoLogin(useAutoLoginState),
            protocolInputState.value as String,
            serverType,
            deviceInputState.value as ServerScheme
        ).toMutableMap()
        // The text "0" means keep-alive is off; for example "30" gives true. Both values go to the
        // range check below.
        val keepAliveEnabled = (serverInfoState.value as TextFieldValue).text != "0"
        if (!ServerUiHelpers.isKeepAliveDaysValid((serverInfoState.value as TextFieldValue).text, keepAliveEnabled)) {
            // Stored under the key keepAliveDays, next to the helper's errors.
            errors["keepAliveDays"] = "\u8bf7\u8f93\u5165 1-60 \u5929"
        }
        // Another saved server of the same type with the same address and user
        val duplicate = (serversState.value as List<EmbyServerEntity>).any { server ->
            if (server.id == deviceIdValue || server.providerType != serverType.code ||
                !server.host.equals((hostValidationState.value as String).trim(), ignoreCase = true)
            ) {
                // The server being edited (id equal to deviceIdValue), other provider types, and
                // different hosts never count. Hosts are compared trimmed and case-insensitively,
                // so "Media.Local " matches a stored "media.local".
                return@any false
            }
            // If this text does not parse as an integer, port is null and no server counts as a
            // duplicate.
            val port = (accessTokenInputState.value as String).trim().toIntOrNull()
            port != null && server.port == port &&
                ServerUiHelpers.normalizePath(server.path) ==
                ServerUiHelpers.normalizePath(serverNameInputState.value as String) &&
                server.username == (portInputState.value as String).trim()
        }
        if (duplicate) {
            errors["host"] = "\u8be5\u670d\u52a1\u5668\u5df2\u7ecf\u5b58\u5728\u4e8e\u8d44\u6e90\u5e93\u4e2d"
        }
        // Published even when empty, which clears any errors from an earlier attempt.
        formResultState.value = errors
        ServerUiHelpers.showFieldErrors(errorsOutputState, warningsOutputState, hostErrorState, portErrorState, errors)
        if (errors.isNotEmpty()) {
            // Only the wording differs between edit and add mode; which one is shown depends on
            // isEditMode.
            formErrorMessageState.value = if (isEditMode) {
                "\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u4fe1\u606f\u3002"
            } else {
                "\u6dfb\u52a0\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u4fe1\u606f\u3002"
            }
            ServerUiHelpers.setEnabled(loadingState, true)
            // The flag is reset here because this return skips the reset at the end of invoke.
            saveInProgressState.value = false
            return
        }
        val endpoint = ServerUiHelpers.buildEndpoint(
            deviceInputState.value as ServerScheme,
            hostValidationState.value as String,
            accessTokenInputState.value as String,
            serverNameInputState.value as String
        )
        // The custom address text is passed only when the auto-login option is on; otherwise
        // resolve gets null.
        val resolved = endpoint.resolve(
            serverType,
            (protocolInputState.value as String).takeIf { ServerUiHelpers.isUseAutoLogin(useAutoLoginState) }
        )

        // Reads currentServerState again at each call instead of caching a snapshot.
        fun currentServer() = ServerUiHelpers.getCurrentServer(currentServerState)

        val result = runCatching {
            // Editing keeps the existing id; adding a server gets a new random UUID, which also
            // becomes the owner id of every line below.
            val serverId = deviceIdValue ?: UUID.randomUUID().toString()
            // The primary line keeps the id of the existing primary (or first) line
            val primaryLineId = (lineListState.value as List<EmbyLineEntity>).firstOrNull { it.isPrimary }?.id
                ?: (lineListState.value as List<EmbyLineEntity>).firstOrNull()?.id
                ?: UUID.randomUUID().toString()
            // Passes true and 0 where the extra lines pass false and index + 1.
            val primaryLine = EmbyLineEntity(
                primaryLineId,
                serverId,
                (userInputState.value as String).trim(),
                endpoint.host,
                ServerUiHelpers.schemeName(endpoint.scheme),
                endpoint.port,
                endpoint.path,
                resolved.reverseProxyUrl,
                true,
                0, 0
            )
            // Each form row maps to an entity by position. For example, with stored lines P
            // (primary), B (order 1) and C (order 2) and three form rows, rows 0 and 1 reuse B and
            // C and row 2 gets a new UUID.
            val extraLines = lines.mapIndexed { index, item ->
                val line = item as LineInput
                val lineEndpoint = ServerUiHelpers.buildEndpoint(
                    line.schemeState.value as ServerScheme,
                    line.host,
                    line.portState.value as String,
                    line.pathState.value as String
                )
                val lineAddress = lineEndpoint.resolve(
                    serverType,
                    (line.customAddressState.value as String).takeIf { line.useCustomAddress }
                )
                // Extra lines reuse the ids of the existing non-primary lines in order
                val existingLines = (lineListState.value as List<EmbyLineEntity>)
                    .sortedBy { it.displayOrder }
                    .filter { it.id != primaryLineId }
                val lineId = existingLines.getOrNull(index)?.id ?: UUID.randomUUID().toString()
                EmbyLineEntity(
                    lineId,
                    serverId,
                    (line.nameState.value as String).trim(),
                    lineEndpoint.host,
                    ServerUiHelpers.schemeName(lineEndpoint.scheme),
                    lineEndpoint.port,
                    lineEndpoint.path,
                    lineAddress.reverseProxyUrl,
                    false,
                    index + 1, 0
                )
            }
            // A new server goes after the existing ones: with 4 saved servers it gets 4.
            val sortOrder = currentServer()?.displayOrder ?: (serversState.value as List<*>).size
            val username = (portInputState.value as String).trim()
            val savedEndpoint = ServerUiHelpers.buildEndpoint(
                ServerUiHelpers.getSavedScheme(hostStateRef),
                ServerUiHelpers.getSavedHost(portStateRef),
                ServerUiHelpers.getSavedPort(pathStateRef),
                ServerUiHelpers.getSavedPath(tokenStateRef)
            )
            // With no current server this is always true. Otherwise any difference in host, scheme
            // name, port, path, saved address versus the resolved reverse-proxy URL, or username
            // marks a change.
            val connectionChanged = !(currentServer() != null &&
                savedEndpoint.host == endpoint.host &&
                ServerUiHelpers.schemeName(savedEndpoint.scheme) == ServerUiHelpers.schemeName(endpoint.scheme) &&
                savedEndpoint.port == endpoint.port &&
                savedEndpoint.path == endpoint.path &&
                ServerUiHelpers.getSavedAddress(deviceStateRef) == resolved.reverseProxyUrl &&
                ServerUiHelpers.getSavedUsername(versionStateRef) == username)
            val passwordUnchanged = (userStateRef.value as String) == ServerUiHelpers.getSavedPassword(passwordStateRef)
            // Editing without changes to the connection or password skips the login
            val needsLogin = !(isEditMode && !connectionChanged && passwordUnchanged)
            // First built without server or account names; rebuilt after a successful login.
            var name = ServerUiHelpers.buildDisplayName(
                hostInputState.value as String,
                currentServer()?.name,
                null,
                "",
                username
            )
            // Login state, item counts and icon settings carry over from the current server; a new
            // server starts with false and zero.
            var isLoggedIn = currentServer()?.isConnected ?: false
            var loginFailed = currentServer()?.needsRelogin ?: false
            val movieCount = currentServer()?.movieCount ?: 0
            val seriesCount = currentServer()?.seriesCount ?: 0
            val episodeCount = currentServer()?.episodeCount ?: 0
            var imageTag: String? = null
            var session: AuthSession? = null
            var serverSession: ServerSession? = null
            if (needsLogin) {
                // Public info, authentication and user info are fetched in order. An exception
                // from any of them ends runCatching before the DAO calls below run.
                val publicInfo = embyRepository.getPublicInfo(resolved.baseUrl)
                // A non-null cached session for this base URL is used; otherwise the job
                // authenticates with the trimmed username and the text in userStateRef.
                val auth = ServerUiHelpers.getCachedSession(protocolStateRef, timeoutStateRef, resolved.baseUrl)
                    ?: embyRepository.authenticate(resolved.baseUrl, username, userStateRef.value as String)
                val newSession = ServerSession(serverId, serverType, resolved, auth.accessToken, auth.userId)
                imageTag = embyRepository.getUserInfo(newSession).primaryImageTag
                name = ServerUiHelpers.buildDisplayName(
                    hostInputState.value as String,
                    currentServer()?.name,
                    publicInfo.serverName,
                    auth.userName,
                    username
                )
                // Token and user id are stored under the server type and id, so the same id must
                // be used when reading them back.
                credentialStore.saveAccessToken(serverType, serverId, auth.accessToken)
                credentialStore.saveUserId(serverType, serverId, auth.userId)
                session = auth
                serverSession = newSession
                isLoggedIn = true
                loginFailed = false
            }
            // A custom icon URL takes priority. Otherwise an avatar URL is built only after a
            // login that returned an image tag, and an exception while building it gives null
            // rather than failing the save.
            val avatarUrl = currentServer()?.customIconUrl ?: session?.let { auth ->
                imageTag?.let { tag ->
                    runCatching {
                        embyRepository.buildAvatarUrl(
                            ServerSession(serverId, serverType, resolved, auth.accessToken, auth.userId),
                            auth.userId,
                            tag
                        )
                    }.getOrNull()
                }
            }
            // Keep-alive days that do not parse as an integer are stored as 0; a missing
            // last-watched label becomes "--".
            val server = EmbyServerEntity(
                serverId,
                name,
                serverType.code,
                currentServer()?.iconCodePoint ?: 0,
                currentServer()?.iconFontFamily ?: "MaterialIcons",
                currentServer()?.iconFontPackage,
                avatarUrl,
                currentServer()?.customIconName,
                isLoggedIn,
                loginFailed,
                endpoint.host,
                ServerUiHelpers.schemeName(endpoint.scheme),
                endpoint.port,
                endpoint.path,
                username,
                ServerUiHelpers.getCustomText(lineStateRef).trim(),
                currentServer()?.lastWatchedLabel ?: "--",
                movieCount,
                seriesCount,
                episodeCount,
                ServerUiHelpers.buildLineConfig(currentServer()?.selectedLineId, extraLines + listOf(primaryLine)),
                sortOrder,
                Instant.now(),
                (serverInfoState.value as TextFieldValue).text.toIntOrNull() ?: 0,
                currentServer()?.lastWatchedAt,
                ServerUiHelpers.isOptionChecked(lineIdStateRef)
            )
            // Writes the server row before its lines; the lines list has the primary line last.
            serverDao.upsertServer(server)
            serverDao.upsertLines(extraLines + listOf(primaryLine))
            // Lines that are no longer part of the form
            val staleLines = (lineListState.value as List<EmbyLineEntity>).filter { line ->
                line.id != primaryLineId && extraLines.none { it.id == line.id }
            }
            // Each stored line that is neither the primary id nor reused by a form row is deleted,
            // so removed form rows disappear from storage.
            for (line in staleLines) {
                serverDao.deleteLine(line.id)
            }
            // A non-empty password is stored and copied into the saved-password holder, so a later
            // edit with the same text counts as unchanged. If it is empty, add mode stores the
            // default secret and edit mode writes nothing.
            if ((userStateRef.value as String).isNotEmpty()) {
                credentialStore.savePassword(serverType, serverId, userStateRef.value as String)
                ServerUiHelpers.setSavedPassword(passwordStateRef, userStateRef.value as String)
            } else if (!isEditMode) {
                credentialStore.putSecret(serverType, serverId, "password", ServerCredentialStore.defaultSecret(serverId))
            }
            // Non-null only when login ran in this call.
            serverSession
        }
        result.onSuccess { session ->
            formResultState.value = emptyMap<String, String>()
            formErrorMessageState.value = null
            if (session != null) {
                // Runs in the job's own scope without being awaited, so onCompleteCallback is
                // called right away, before the sync finishes.
                coroutineScope.launch {
                    ServerForms.syncServerData(serverDao, session, embyRepository)
                }
            }
            onCompleteCallback()
        }.onFailure { exception ->
            if (exception is CancellationException) {
                saveInProgressState.value = false
                throw exception
            }
            formErrorMessageState.value = ServerUiHelpers.toUserMessage(exception)
            ServerUiHelpers.setEnabled(loadingState, true)
        }

        // Reached after success and after any failure other than cancellation.
        saveInProgressState.value = false
    }
}
