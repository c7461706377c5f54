package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.launch

/**
 * 测试连接按钮点击处理 Lambda。
 */
class TestConnectionAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val serverList: SnapshotStateList<Any?>,
    private val serverType: Any?,
    private val urlInput: androidx.compose.runtime.MutableState<Any?>,
    private val nameInput: androidx.compose.runtime.MutableState<Any?>,
    private val portInput: androidx.compose.runtime.MutableState<Any?>,
    private val userInput: androidx.compose.runtime.MutableState<Any?>,
    private val passwordInput: androidx.compose.runtime.MutableState<Any?>,
    private val isLoading: androidx.compose.runtime.MutableState<Any?>,
    private val errorMessage: androidx.compose.runtime.MutableState<Any?>,
    private val statusMessage: androidx.compose.runtime.MutableState<Any?>,
    private val isConnected: androidx.compose.runtime.MutableState<Any?>,
    private val showPassword: androidx.compose.runtime.MutableState<Any?>,
    private val useHttps: androidx.compose.runtime.MutableState<Any?>,
    private val timeout: androidx.compose.runtime.MutableState<Any?>,
    private val apiKey: androidx.compose.runtime.MutableState<Any?>,
    private val advancedOptions: androidx.compose.runtime.MutableState<Any?>,
    private val skipTls: androidx.compose.runtime.MutableState<Any?>,
    private val retryCount: androidx.compose.runtime.MutableState<Any?>,
    private val lastTested: androidx.compose.runtime.MutableState<Any?>,
    private val hasResult: androidx.compose.runtime.MutableState<Any?>,
    private val validated: androidx.compose.runtime.MutableState<Any?>,
    private val provider: Any?,
    private val baseUrl: String,
    private val isTesting: androidx.compose.runtime.MutableState<Any?>,
    private val testResult: androidx.compose.runtime.MutableState<Any?>,
    private val testMessage: androidx.compose.runtime.MutableState<Any?>,
    private val onFinished: androidx.compose.runtime.State<Any?>,
) : () -> Unit {

    // Returns as soon as the coroutine is launched. The connection test itself runs asynchronously
    // in scope.
    override fun invoke() {
        // The keyboard is hidden before launching. A null controller simply skips this step.
        keyboardController?.hide()
        // Arguments are passed positionally, and most share the type MutableState<Any?>. Swapping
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
