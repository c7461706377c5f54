package unnamed

/** Outcome of DownloadScheduler.enqueue: the new task's id, or the reason nothing was added. */
sealed class DownloadResult {
    data class Success(val taskId: String) : DownloadResult()

    data class Error(val message: String) : DownloadResult()
}

/** The name batch enqueueing checks a success under. */
typealias DownloadAdded = DownloadResult.Success

/** The name batch enqueueing checks a refusal under. */
typealias DownloadSkipped = DownloadResult.Error
