/*
 * A click action that runs a WebDAV backup when mode is 0 and a connection test for any other
 * mode. Either task is launched on the view model's scope, and it reports back through snackbar
 * actions built from scope, snackbarState and resources.
 */
package unnamed

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.SnackbarHostState

class SnackbarActionInvoker(
    val viewModel: BackupViewModel,
    val refreshAction: MutableStateHolder,
    val retryAction: MutableStateHolder,
    val cancelAction: MutableStateHolder,
    val dismissAction: MutableStateHolder,
    val clearAction: MutableStateHolder,
    val scope: CoroutineScope,
    val snackbarState: SnackbarHostState,
    val resources: Resources,
    val mode: Int,
) : ClickAction {
    override fun invoke() {
        // The five state holders are combined into one value that is passed to whichever task
        // runs.
        val actions = combineActions(refreshAction, retryAction, cancelAction, dismissAction, clearAction)
        when (mode) {
            0 -> {
                // Backup passes 3 to its snackbar actions; the connection test passes 4.
                val successAction = SnackbarResultAction(scope, snackbarState, resources, 3)
                val errorAction = SnackbarDismissAction(scope, snackbarState, resources, 3)
                // A backup starts only when none is running, so repeated clicks do not stack
                // backups. The connection test has no such check.
                if (!viewModel.isRunning.value) {
                    viewModelScopeOf(viewModel).launch {
                        runWebDavBackup(viewModel, successAction, errorAction, actions)
                    }
                }
            }
            else -> {
                val successAction = SnackbarResultAction(scope, snackbarState, resources, 4)
                val errorAction = SnackbarDismissAction(scope, snackbarState, resources, 4)
                viewModelScopeOf(viewModel).launch {
                    testConnection(
                        successAction = successAction,
                        errorAction = errorAction,
                        actions = actions,
                        viewModel = viewModel,
                    )
                }
            }
        }
    }
}
