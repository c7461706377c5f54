package unnamed

/**
 * Progress of a WebDAV backup run: the last status message (null when there is none) and whether
 * a backup is running. BackupViewModel.startBackup does nothing while [inProgress] is true.
 */
data class BackupProgress(
    val message: String? = null,
    val inProgress: Boolean = false,
)
