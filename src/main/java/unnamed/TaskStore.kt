package unnamed

import com.lantatro.streama.core.database.entity.DownloadTaskEntity

/**
 * The download_tasks rows as the download scheduler, the download screen and DownloadWorker see
 * them. DownloadTaskRepository is the implementation the graph binds.
 */
interface TaskStore {
    /** The unfinished or completed task of an item (PENDING, DOWNLOADING, PAUSED or COMPLETED), or null. */
    suspend fun findExisting(itemId: String): DownloadTaskEntity?

    /** Inserts a PENDING task and returns the row as written. */
    suspend fun createDownloadTask(
        mediaId: String,
        itemId: String,
        title: String,
        fileName: String,
        filePath: String,
        url: String,
        format: String?,
        fileSize: Long,
    ): DownloadTaskEntity

    suspend fun deleteTask(taskId: String): Any?

    /** The stored row of that task, or null when there is none; unlike deleteTask it leaves the row. */
    suspend fun getTaskById(taskId: String): DownloadTaskEntity?

    /** The task of that id as DownloadWorker works on it, or null when the row is gone. */
    suspend fun getTask(taskId: String): DownloadTask?

    /** Writes the bytes received so far; a null total leaves the stored total as it is. */
    suspend fun updateProgress(taskId: String, receivedBytes: Long, totalBytes: Long?)

    suspend fun updateTaskStatus(taskId: String, status: DownloadStatus, errorMessage: String?)

    suspend fun updateTaskMessage(taskId: String, message: String)

    suspend fun setTaskStatus(taskId: String, status: DownloadStatus)
}
