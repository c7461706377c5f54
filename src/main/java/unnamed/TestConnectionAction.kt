/*
 * A function object bound to the connection form's state. Invoking it hides the software keyboard,
 * then starts ConnectLambda as a coroutine in the given scope, passing on the same server list,
 * MutableState holders, provider and baseUrl. The class does no testing itself: all connection
 * work and state writes happen in ConnectLambda. ConnectLambda also receives the scope, so it can
 * launch further work. Because the class implements () -> Unit, it can be passed anywhere a
 * no-argument click handler is expected. Each invocation launches a separate coroutine.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import com.lantatro.streama.core.database.entity.EmbyServerEntity

/**
 * 测试连接按钮点击处理 Lambda。
 */
class TestConnectionAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val serverList: SnapshotStateList<LineInput>,
    private val serverType: RecommendationType,
    private val urlInput: MutableState<Boolean>,
    private val nameInput: MutableState<Boolean>,
    private val portInput: MutableState<String>,
    private val userInput: MutableState<String>,
    private val passwordInput: MutableState<String>,
    private val isLoading: MutableState<String>,
    private val errorMessage: MutableState<String>,
    private val statusMessage: MutableState<String>,
    private val isConnected: MutableState<Boolean>,
    private val showPassword: MutableState<String>,
    private val useHttps: MutableState<ExtraOptions?>,
    private val timeout: MutableState<Map<String, String>>,
    private val apiKey: MutableState<String>,
    private val advancedOptions: MutableState<String>,
    private val skipTls: MutableState<String>,
    private val retryCount: MutableState<String>,
    private val lastTested: MutableState<String>,
    private val hasResult: MutableState<Boolean>,
    private val validated: MutableState<String>,
    private val provider: ApiRepository,
    private val baseUrl: String?,
    private val isTesting: MutableState<String>,
    private val testResult: MutableState<String>,
    private val testMessage: MutableState<String>,
    private val onFinished: MutableState<EmbyServerEntity?>,
) : () -> Unit {

    // Returns as soon as the coroutine is launched and yields no result. Callers see the outcome
    // only through the shared state holders, onFinished among them.
    override fun invoke() {
        // When keyboardController is null, no keyboard is hidden. Hiding happens synchronously
        // before the launch, so the keyboard closes even if the coroutine later fails or is
        // cancelled.
        keyboardController?.hide()
        // Arguments are passed positionally, and most share the type MutableState<String>. Swapping
        // two of them still compiles, so the order must match ConnectLambda's constructor exactly.
        // The same state holders are shared with the form, so writes made by the lambda show up in
        // the UI.
        scope.launch(
            block = ConnectLambda(
                serverList,
                serverType,
                urlInput,
                nameInput,
                portInput,
                userInput,
                passwordInput,
                isLoading,
                errorMessage,
                statusMessage,
                isConnected,
                showPassword,
                useHttps,
                timeout,
                apiKey,
                advancedOptions,
                skipTls,
                retryCount,
                lastTested,
                hasResult,
                validated,
                provider,
                baseUrl,
                isTesting,
                testResult,
                testMessage,
                scope,
                onFinished
            )
        )
    }
}
