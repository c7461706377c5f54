/*
 * Runs a Quick Connect sign-in from a Compose effect. The effect class casts its client and passes
 * its state holders to pollQuickConnect. The function asks for a code once and keeps the code and
 * secret in the shared states. It then polls the status every three seconds until the server
 * authorizes, the server ends the pairing, or the attempts run out. Any outcome other than success
 * is written to the error state, and cancellation is always rethrown.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

/**
 * The Quick Connect dialog's effect (MultiStepSuspendLambda2's Quick Connect kind, moved): asks
 * [api] (a Jellyfin client: only it has the Quick Connect calls) for a code and polls it.
 */
class QuickConnectPollEffect(
    private val api: EmbyItemsApi,
    private val serverUrl: String,
    private val onAuthenticated: (AuthSession) -> Unit,
    private val secretState: MutableState<String>,
    private val codeState: MutableState<String>,
    private val remainingAttempts: MutableIntState,
    private val errorState: MutableState<String>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? =
        pollQuickConnect(api as JellyfinApiClient, serverUrl, onAuthenticated, secretState, codeState, remainingAttempts, errorState)
}

internal suspend fun pollQuickConnect(
    api: JellyfinApiClient,
    serverUrl: String,
    onAuthenticated: (AuthSession) -> Unit,
    secretState: MutableState<String>,
    codeState: MutableState<String>,
    remainingAttempts: MutableIntState,
    errorState: MutableState<String>
) {
    try {
        // A new pairing starts only when no secret is held, so a rerun resumes the existing one.
        if (secretState.value.isBlank()) {
            val session = api.initiateQuickConnect(serverUrl)
            codeState.value = session.code
            secretState.value = session.secret
        }
        while (true) {
            // This check runs before each wait. With remainingAttempts at 2 and no answer, two
            // status checks run and the third pass sets the timeout error.
            if (remainingAttempts.intValue <= 0 || secretState.value.isBlank()) {
                errorState.value = "Quick Connect \u9a8c\u8bc1\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5\u3002"
                return
            }
            delay(3000L)
            // A failed status check counts as a missed attempt
            val status = runCatching { api.getQuickConnectStatus(serverUrl, secretState.value) }
                .onFailure { if (it is CancellationException) throw it }.getOrNull()
            // A null status, from a failed check, and WAITING both fall to the else branch.
            when (status) {
                QuickConnectStatus.AUTHORIZED -> {
                    // If signing in fails here, the catch below turns the failure into an error
                    // message.
                    val auth = api.authenticateWithQuickConnect(serverUrl, secretState.value)
                    onAuthenticated(auth)
                    return
                }
                QuickConnectStatus.EXPIRED, QuickConnectStatus.CLOSED -> {
                    errorState.value = "\u670d\u52a1\u5668\u5df2\u5173\u95ed\u6b64\u9a8c\u8bc1\u7801\uff0c\u8bf7\u91cd\u8bd5\u3002"
                    return
                }
                else -> remainingAttempts.intValue -= 1
            }
        }
    } catch (e: Throwable) {
        // Rethrowing keeps the effect's cancellation from showing up as an error.
        if (e is CancellationException) throw e
        errorState.value = if (e is ApiException && e.operation == "quick_connect_initiate") {
            "\u670d\u52a1\u5668\u672a\u542f\u7528 Quick Connect\uff0c\u8bf7\u5728 Jellyfin \u63a7\u5236\u53f0\u5f00\u542f\u540e\u91cd\u8bd5\u3002"
        } else {
            EmbyServerRepository.errorMessage(e)
        }
    }
}
