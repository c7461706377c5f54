package unnamed

/**
 * The failed-state throw that the Compose-derived helpers call after their own checks: it always
 * throws IllegalStateException with the message.
 */
object StateChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
