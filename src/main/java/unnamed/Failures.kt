package unnamed

/**
 * R8's outlined throws of Kotlin's checks (`error`, `require`, `checkNotNull`, `when`): each
 * member always throws, with the exception type the inlined check throws.
 */
object Failures {
    /** `error(message)` and a coroutine resumed before it was started: IllegalStateException. */
    @JvmStatic
    fun illegalState(message: String): Nothing = ErrorReporter.illegalState(message)

    /** A failed `require(...) { message }`: IllegalArgumentException. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** A failed `requireNotNull(value) { prefix + value }`: IllegalArgumentException, the value after the prefix. */
    @JvmStatic
    fun failWith(value: Any?, prefix: String): Nothing = ErrorReporter.report(value, prefix)

    /** A failed `checkNotNull(value)`: IllegalStateException with Kotlin's message. */
    @JvmStatic
    fun failNull(message: String): Nothing = throw IllegalStateException(message)

    /** A null element where none may be: NullPointerException. */
    @JvmStatic
    fun nullPointer(message: String): Nothing = throw NullPointerException(message)

    /** An exhaustive `when` that matched no branch. */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    /** A bounds check: IndexOutOfBoundsException, the message ending with the offending index. */
    @JvmStatic
    fun throwIndexOutOfBounds(index: Int, message: StringBuilder): Nothing =
        throw IndexOutOfBoundsException(message.append(index).toString())
}
