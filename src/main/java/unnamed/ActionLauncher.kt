/*
 * Each invocation launches one coroutine in the view model's scope that calls runTask with a code
 * chosen from the mode fixed at construction. The call returns at once without waiting for the
 * task to finish.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 按不同模式在 ViewModel 作用域中启动异步任务。
 */
internal class ActionLauncher(
    private val viewModel: BackupViewModel,
    private val context: Context,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 passes 4, mode 1 passes 1 and mode 2 passes 3. Any other mode, including a
        // negative one, passes 2.
        when (mode) {
            0 -> viewModel.viewModelScope.launch {
                viewModel.runTask(context, 4)
            }

            1 -> viewModel.viewModelScope.launch {
                viewModel.runTask(context, 1)
            }

            2 -> viewModel.viewModelScope.launch {
                viewModel.runTask(context, 3)
            }

            else -> viewModel.viewModelScope.launch {
                viewModel.runTask(context, 2)
            }
        }
    }
}
