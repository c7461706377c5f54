package unnamed

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.SnackbarHostState

/** The view model's scope, as SnackbarActionInvoker launches its WebDAV actions in it. */
fun viewModelScopeOf(viewModel: BackupViewModel): CoroutineScope = viewModel.viewModelScope

/** The WebDAV form's fields (server URL, user name, backup path, only-latest, password) as the view model saves them. */
fun combineActions(
    url: MutableStateHolder,
    username: MutableStateHolder,
    path: MutableStateHolder,
    onlyLatest: MutableStateHolder,
    password: MutableStateHolder,
) = backupForm(url, username, path, onlyLatest, password)

/**
 * A finished WebDAV action's snackbar: kind 3 (立即备份) says the backup succeeded, kind 4 (测试连接)
 * that the connection did.
 */
class SnackbarResultAction(
    val scope: CoroutineScope,
    val snackbarState: SnackbarHostState,
    val resources: Resources,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { SettingsSnackbarLambda(snackbarState, resources, if (kind == 3) 0 else 1)() }
    }
}

/** A failed WebDAV action's snackbar (kinds 3 and 4 alike): the failure's message. */
class SnackbarDismissAction(
    val scope: CoroutineScope,
    val snackbarState: SnackbarHostState,
    val resources: Resources,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(message: String) {
        scope.launch { snackbarState.showSnackbar(message) }
    }
}

/** Saves the form and uploads a settings backup; the snackbar tells the result. */
suspend fun runWebDavBackup(
    viewModel: BackupViewModel,
    successAction: () -> Unit,
    errorAction: (String) -> Unit,
    actions: WebdavBackupForm,
) {
    viewModel.runBackup(actions)
    val message = viewModel.progressState.value.message
    if (message != null) errorAction(message) else successAction()
}

/** Saves the form and tries the server with it; the snackbar tells the result. */
suspend fun testConnection(
    successAction: () -> Unit,
    errorAction: (String) -> Unit,
    actions: WebdavBackupForm,
    viewModel: BackupViewModel,
) {
    viewModel.testConnection(actions).fold({ successAction() }, { errorAction(it.message ?: it.toString()) })
}
