package unnamed

/**
 * What the WebDAV settings form hands to a backup: server URL, user name, remote folder, the
 * only-latest flag and the password. BackupViewModel.verifyAndSaveCredentials casts each text
 * field to String, so a null field throws there.
 */
data class WebdavBackupForm(
    val url: String?,
    val username: String?,
    val remotePath: String?,
    val enabled: Boolean,
    val password: String?,
)
