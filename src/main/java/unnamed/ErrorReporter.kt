package unnamed

import java.io.IOException
import java.security.GeneralSecurityException

/**
 * The throw helpers that the code calls in place of a `throw`: each member always throws, and
 * its name picks the exception type its callers' code throws (checked ones included, which Java
 * callers need not declare).
 */
object ErrorReporter {
    /** A key, keyset or cipher check failed (crypto code): GeneralSecurityException. */
    @JvmStatic
    fun fail(message: String): Nothing = throw GeneralSecurityException(message)

    /** An iterator step with no current entry: IllegalStateException. */
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    /** No wrapper for the class: GeneralSecurityException naming the class after the prefix. */
    @JvmStatic
    fun failForClass(type: Any?, prefix: String): Nothing = throw GeneralSecurityException(prefix + type)

    /** Parsing or FIPS-mode failures of crypto keys: GeneralSecurityException. */
    @JvmStatic
    fun raise(message: String): Nothing = throw GeneralSecurityException(message)

    /** Malformed or unreadable stream data: IOException. */
    @JvmStatic
    fun ioFailure(message: CharSequence): Nothing = throw IOException(message.toString())

    /** Use of a closed stream or sink: IOException. */
    @JvmStatic
    fun reportClosed(message: String): Nothing = throw IOException(message)

    /** A reflective or unexpected checked failure, wrapped: RuntimeException with it as cause. */
    @JvmStatic
    fun report(cause: Throwable): Nothing = throw RuntimeException(cause)

    /** A failed step the caller can't go on from: IllegalStateException. */
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)

    /** A value the caller has no case for: IllegalArgumentException, the value after the prefix. */
    @JvmStatic
    fun report(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

    /** Throws the exception already built by the caller. */
    @JvmStatic
    fun reportError(error: Throwable): Nothing = throw error

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** The value after the prefix names the state that was found. */
    @JvmStatic
    fun reportIllegalState(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /** A value of a type the writer can't store: IllegalArgumentException. */
    @JvmStatic
    fun unsupportedValue(typeName: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + typeName)

    @JvmStatic
    fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)

    /** A call the object was not built for: UnsupportedOperationException. */
    @JvmStatic
    fun reportMessage(message: String): Nothing = throw UnsupportedOperationException(message)

    /** Creating an instance of the class failed: RuntimeException naming it, with the cause. */
    @JvmStatic
    fun reportFailure(prefix: String, type: Class<*>, cause: Throwable): Nothing =
        throw RuntimeException(prefix + type, cause)

    @JvmStatic
    fun reportCreateFailure(prefix: String, type: Class<*>, cause: Throwable): Nothing =
        throw RuntimeException(prefix + type, cause)
}
