package unnamed

/**
 * One line of the app's own log (AppLogger): when it was written, its level, tag and message, and
 * the type and message of the error logged with it, if any.
 */
data class LogEntry(
    @JvmField val timestamp: Long,
    @JvmField val level: LogLevel,
    @JvmField val tag: String,
    @JvmField val message: String,
    @JvmField val error: String?,
    @JvmField val errorDetail: String?,
)
