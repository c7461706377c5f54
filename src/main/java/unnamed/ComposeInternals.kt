package unnamed

/**
 * R8's outlined throws inside library code kept as the project's own (Compose, lifecycle, Guava,
 * okhttp, JNA, activity): each member always throws what the library code at its call site throws.
 */
object ComposeInternals {
    /** List bounds check: IndexOutOfBoundsException("Index:i, Size:size"). */
    @JvmStatic
    fun throwIndexError(size: Int, message: StringBuilder): Nothing =
        throw IndexOutOfBoundsException(message.append(size).toString())

    /** A `check(...)` on platform state failed (okhttp's trust manager check): IllegalStateException. */
    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException(message)

    /** A setup step failed for the given cause (Guava's Unsafe lookup): RuntimeException with the cause. */
    @JvmStatic
    fun reportError(message: String, cause: Throwable?): Nothing = throw RuntimeException(message, cause)

    /** A call into loaded code failed (observer method, font loader): RuntimeException with the cause. */
    @JvmStatic
    fun logError(message: String, cause: Throwable?): Nothing = throw RuntimeException(message, cause)

    /** A callback method that can't be made accessible: IllegalArgumentException naming the method. */
    @JvmStatic
    fun reportInaccessible(method: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + method)

    /** `require(...)` over a message in three parts (SaveableStateHolder's key check): IllegalArgumentException. */
    @JvmStatic
    fun fail(prefix: String, value: Any?, suffix: String): Nothing = throw IllegalArgumentException(prefix + value + suffix)

    /**
     * R8's form of a cast that can only succeed for null: a non-null value was found where the
     * code casts to a type that is never created. Same rule as CommonUtils.throwIfNotNull.
     */
    @JvmStatic
    fun reset(): Nothing = throw ClassCastException()

    /** As [reset]: a lifecycle entry found for a launcher key (a type never created here). */
    @JvmStatic
    fun release(): Nothing = throw ClassCastException()

    /** As [reset]: a non-null argument where only null can be cast. */
    @JvmStatic
    fun onUnexpectedArgument(): Nothing = throw ClassCastException()

    /**
     * As [reset]: the composition supplies a text input interceptor, a type this app never
     * creates, so a non-null value can't be cast to it.
     */
    @JvmStatic
    fun failInterceptedSession(): Nothing = throw ClassCastException()
}
