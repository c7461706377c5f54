/*
 * Turns a click on a download task into background work: invoke reads the task's id once and
 * launches one of four jobs, chosen by the action code, in the view model's coroutine scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.DownloadTaskEntity
import kotlinx.coroutines.launch

class DownloadTaskLauncher(
    val repository: DownloadViewModel,
    val task: DownloadTaskEntity,
    val action: Int
) : ClickAction {
    override fun invoke() {
        val taskId = task.id
        // Action 0 runs DownloadRetryTask with variant 0 and any unmatched code runs it with
        // variant 1, while actions 1 and 2 run DownloadCleanupCoroutine with variants 1 and 0.
        when (action) {
            0 -> {
                repository.viewModelScope.launch { DownloadRetryTask(0, repository, taskId).run() }
            }
            1 -> {
                repository.viewModelScope.launch { DownloadCleanupCoroutine(repository, taskId, 1).invoke() }
            }
            2 -> {
                repository.viewModelScope.launch { DownloadCleanupCoroutine(repository, taskId, 0).invoke() }
            }
            else -> {
                repository.viewModelScope.launch { DownloadRetryTask(1, repository, taskId).run() }
            }
        }
    }
}
