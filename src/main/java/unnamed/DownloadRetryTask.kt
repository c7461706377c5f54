/*
 * Re-queues one stored download task by id through the download view model's repository. A task
 * with a source URL is set to PENDING and handed to enqueueDownload; otherwise it is marked FAILED
 * with a user-facing message.
 */
package unnamed

import com.lantatro.streama.core.database.entity.DownloadTaskEntity

internal class DownloadRetryTask(private val mode: Int, private val repository: DownloadViewModel, private val taskId: String) {
    /**
     * Both branches stop when getTaskById returns null. A blank URL marks the task FAILED instead
     * of enqueuing it.
     */
    suspend fun run() {
        val downloadRepository = repository.downloadRepository
        // Mode 0 and every other mode differ in one way: the non-zero branch also calls
        // updateTaskStatus with PENDING and a null message before enqueuing.
        when (mode) {
            0 -> {
                val task: DownloadTaskEntity = downloadRepository.getTaskById(taskId) ?: return
                if (task.sourceUrl.isBlank()) {
                    downloadRepository.updateTaskStatus(taskId, DownloadStatus.FAILED, "缺少下载地址，请重新添加任务")
                } else {
                    // The status is written before enqueuing, so the task is already PENDING when
                    // enqueueDownload receives it.
                    downloadRepository.setTaskStatus(taskId, DownloadStatus.PENDING)
                    repository.enqueueDownload(task)
                }
            }
            else -> {
                val task: DownloadTaskEntity = downloadRepository.getTaskById(taskId) ?: return
                if (task.sourceUrl.isBlank()) {
                    downloadRepository.updateTaskStatus(taskId, DownloadStatus.FAILED, "缺少下载地址，请重新添加任务")
                    // Returns early so a task without a URL is never set back to PENDING or
                    // enqueued.
                    return
                }
                downloadRepository.setTaskStatus(taskId, DownloadStatus.PENDING)
                downloadRepository.updateTaskStatus(taskId, DownloadStatus.PENDING, null)
                repository.enqueueDownload(task)
            }
        }
    }
}
