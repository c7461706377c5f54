package unnamed

import androidx.lifecycle.viewModelScope
import com.lantatro.streama.core.database.entity.DownloadTaskEntity
import kotlinx.coroutines.launch

/**
 * Action codes: 0 retries, 1 pauses, 2 cancels; any other value resumes the task.
 */
class DownloadTaskLauncher(
    val repository: DownloadViewModel,
    val task: DownloadTaskEntity,
    val action: Int
) : ClickAction {
    override fun invoke() {
        val taskId = task.id
        when (action) {
            0 -> {
                // Launched in viewModelScope, so invoke returns at once and the work is cancelled
                // with the view model.
                repository.viewModelScope.launch { repository.retryTask(taskId) }
            }
            1 -> {
                repository.viewModelScope.launch { repository.pauseTask(taskId) }
            }
            2 -> {
                repository.viewModelScope.launch { repository.cancelTask(taskId) }
            }
            else -> {
                repository.viewModelScope.launch { repository.resumeTask(taskId) }
            }
        }
    }
}
