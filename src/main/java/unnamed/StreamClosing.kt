package unnamed

import java.io.Closeable

/** How Kotlin's use { } closes a stream after its block. */
object StreamClosing {
    /** Closes [closeable]; when the block failed with [cause], a failure to close is added to it as suppressed. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
