package unnamed

/**
 * The failed-precondition helpers of the lowered code (each throws the exception its name gives,
 * with the caller's message), and Dagger's check on values its @Provides methods return.
 */
object Preconditions {

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)

    /** A failed `require` of a layout weight. */
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun checkFailed(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException(message)

    /** A value a Dagger @Provides method returned: it must not be null. */
    @JvmStatic
    fun <T : Any> checkNotNullFromProvides(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
