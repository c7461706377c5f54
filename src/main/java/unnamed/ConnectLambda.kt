/*
 * Runs one connect attempt from a Compose server form. It snapshots the field states and validates
 * them, builds an endpoint, then fetches public info, reuses or obtains a session and reads the
 * user with the resulting token. Results flow back only through the shared MutableState objects:
 * errors, the status message, the busy flag and the server URL field. The loading flag marks the
 * attempt in progress and is cleared on the validation-failure, success and failure paths.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lantatro.streama.core.database.entity.EmbyServerEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Validates the server form, connects and logs in, then stores the server and reports the result
class ConnectLambda(
    private val formConfig: SnapshotStateList<LineInput>,
    private val serverConfig: RecommendationType,
    private val loadingFlag: MutableState<Boolean>,
    private val connectingFlag: MutableState<Boolean>,
    private val serverUrlState: MutableState<String>,
    private val usernameField: MutableState<String>,
    private val passwordField: MutableState<String>,
    private val portField: MutableState<String>,
    private val apiKeyField: MutableState<String>,
    private val deviceIdField: MutableState<String>,
    private val rememberFlag: MutableState<Boolean>,
    private val userIdField: MutableState<String>,
    private val extraOptionsField: MutableState<ExtraOptions?>,
    private val errorsState: MutableState<Map<String, String>>,
    private val formErrorsState: MutableState<String>,
    private val fieldErrorsState: MutableState<String>,
    private val validationStateA: MutableState<String>,
    private val validationStateB: MutableState<String>,
    private val statusMessage: MutableState<String>,
    private val busyFlag: MutableState<Boolean>,
    private val clientNameState: MutableState<String>,
    private val client: ApiRepository,
    private val serverHost: String?,
    private val tokenState: MutableState<String>,
    private val sessionTokenState: MutableState<String>,
    private val deviceState: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val serverEntityState: MutableState<EmbyServerEntity?>,
) : suspend (CoroutineScope) -> Unit {
    // The kc scope parameter is unused; follow-up work is launched on the injected coroutineScope
    // instead.
    override suspend operator fun invoke(kc: CoroutineScope) {
        // Setting loadingFlag before any suspending call makes a second tap during an attempt
        // return at once. connectingFlag is only read here, never set.
        if (loadingFlag.value || connectingFlag.value) return
        loadingFlag.value = true

        // Validation uses these snapshots, but the endpoint below reads the states again, so edits
        // made between the two would reach the endpoint unvalidated.
        val baseUrl = serverUrlState.value
        val username = usernameField.value
        val password = passwordField.value
        val port = portField.value
        val apiKey = apiKeyField.value
        val deviceId = deviceIdField.value
        val rememberLogin = rememberFlag.value
        val userId = userIdField.value
        val connectorKey = extraOptionsField.value

        val validatedErrors = ServerUiHelpers.validateForm(
            baseUrl,
            username,
            password,
            port,
            apiKey,
            deviceId,
            formConfig,
            rememberLogin,
            userId,
            serverConfig,
            connectorKey,
        )
        // Errors are published before the emptiness check, so a passing form replaces any earlier
        // errors with an empty map.
        errorsState.value = validatedErrors
        ServerUiHelpers.showFieldErrors(
            formErrorsState,
            fieldErrorsState,
            validationStateA,
            validationStateB,
            validatedErrors
        )
        // On failure, loadingFlag is reset so the user can fix the form and retry.
        if (validatedErrors.isNotEmpty()) {
            statusMessage.value = "请先修正表单中的错误。"
            val busy = busyFlag
            ServerUiHelpers.setEnabled(busy, true)
            loadingFlag.value = false
            return
        }

        // The user id is passed only when remember is on. If rememberFlag is false, build receives
        // null.
        val endpoint = ServerUiHelpers.buildHttpUrl(
            extraOptionsField.value,
            clientNameState.value,
            apiKeyField.value,
            deviceIdField.value,
        ).build(serverConfig, userIdField.value.takeIf { rememberFlag.value })

        // Any Throwable from the calls below is routed to onFailure, which shows a user message,
        // calls setEnabled with true and clears loadingFlag.
        runCatching {
            // The server name from public info is kept as a later fallback for the display name.
            val auth = client.getPublicInfo(endpoint.url)

            // Use a matching existing session, otherwise log in
            val session = ServerUiHelpers.findMatchingPair(
                tokenState,
                sessionTokenState,
                endpoint.url
            ) ?: client.authenticate(
                endpoint.url,
                usernameField.value.trim(),
                deviceState.value,
            )

            // A null serverHost becomes an empty string.
            val saved = ApiContext(
                serverHost ?: "",
                serverConfig,
                endpoint,
                session.accessToken,
                session.userId,
            )
            // The user is read with the new token before success is reported, so a rejected token
            // counts as a failed connection.
            client.getUserInfo(saved)

            // The nested pair carries the remote name, the session and the context to onSuccess.
            Pair(Pair(auth.serverName, session), saved)
        }.fold(
            onSuccess = { (authPair, saved) ->
                val (remoteName, session) = authPair
                val serverName = ServerUiHelpers.firstNonBlank(
                    serverUrlState.value,
                    serverEntityState.value?.name,
                    remoteName,
                    session.userName,
                    usernameField.value.trim()
                )

                if (serverUrlState.value.isBlank()) {
                    // The entered URL is the first candidate, so this only runs when it was blank.
                    // Example: blank URL, no entity and remote name "Home" gives "Home", which is
                    // written into the URL field.
                    serverUrlState.value = serverName
                }

                errorsState.value = emptyMap()
                statusMessage.value = "连接成功：$serverName"

                val busy = busyFlag
                ServerUiHelpers.setEnabled(busy, false)
                loadingFlag.value = false

                coroutineScope.launch {
                    // Launched after loadingFlag is cleared, so the summary does not hold the form
                    // busy; it is also given statusMessage.
                    ServerForms.showConnectionSummary(serverName, client, saved, statusMessage)
                }
            },
            onFailure = { throwable ->
                statusMessage.value = ServerUiHelpers.toUserMessage(throwable)

                val busy = busyFlag
                ServerUiHelpers.setEnabled(busy, true)
                loadingFlag.value = false
            }
        )
    }
}
