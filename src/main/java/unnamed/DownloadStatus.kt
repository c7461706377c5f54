package unnamed

/**
 * State of a download task. The download_tasks table stores the constant's name.
 */
enum class DownloadStatus {
    PENDING,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED,
}
