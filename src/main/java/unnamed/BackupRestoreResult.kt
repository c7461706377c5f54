package unnamed

/**
 * The outcome of applying a settings backup: success, the failure's message (null on success) and
 * the warnings gathered while the sections were applied, which a failure keeps too.
 */
data class BackupRestoreResult(
    val message: String?,
    val warnings: List<String>,
    val success: Boolean,
)
