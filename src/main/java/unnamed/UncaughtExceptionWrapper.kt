package unnamed

/**
 * Default handler for uncaught exceptions: writes the crash to the app log first, then hands the
 * exception to the handler that was installed before it (the platform's, which ends the process).
 * A failure while logging never stops the hand-over.
 */
class UncaughtExceptionWrapper(
    private val previousHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        runCatching {
            AppLogger.log(LogLevel.ERROR, "Crash", "Uncaught exception in thread ${thread.name}", error)
        }
        previousHandler?.uncaughtException(thread, error)
    }
}
