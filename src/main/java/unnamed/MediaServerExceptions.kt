package unnamed

/**
 * A media server call that failed. [operation] names the call, such as "items" or "login", and is
 * null where the failure does not depend on the call (a timeout, a lost network). Every client
 * maps its failures to these, so callers catch ApiException and look at the subtype.
 */
open class ApiException(
    val operation: String?,
    cause: Throwable?,
) : RuntimeException(operation, cause)

/** The server answered with a non-success status, for example 404 on "detail". */
class HttpStatusException(
    val statusCode: Int,
    operation: String,
) : ApiException(operation, null) {
    /** The status under the name the server screens read it by. */
    val code: Int get() = statusCode
}

/** The server did not answer in time. */
class RequestTimeoutException(cause: Throwable) : ApiException(null, cause)

/** The server could not be reached. */
class NetworkException(cause: Throwable) : ApiException(null, cause)

/** Any other failure of an Emby call, or a required value the server left blank. */
class EmbyApiException(message: String, cause: Throwable?) : ApiException(message, cause)

/** Any other failure of a Jellyfin call. */
class UnexpectedApiException(operation: String, cause: Throwable) : ApiException(operation, cause)

/** A call given up on purpose; it passes through the clients unwrapped. */
class ApiCancelException(operation: String?, cause: Throwable?) : ApiException(operation, cause)

/** The server rejected the name and password at login. */
class InvalidCredentialsException(operation: String) : ApiException(operation, null) {
    companion object {
        @JvmField
        val INVALID_CREDENTIALS = InvalidCredentialsException("login")
    }
}

/** No password is stored for the server, so a session cannot be opened again. */
object MissingCredentialException : ApiException("missing_credential", null) {
    private fun readResolve(): Any = MissingCredentialException
}

/**
 * The server's playback info carried an error code or no media source, so there is nothing to
 * play.
 */
object PlaybackUnavailableException : ApiException("playback_info", null) {
    private fun readResolve(): Any = PlaybackUnavailableException
}

typealias PlaybackInfoError = PlaybackUnavailableException

/** The saved server, its line or its login answer could not be turned into a session. */
class ServerResolveException(operation: String, cause: Throwable?) : ApiException(operation, cause)

/** The name the library and home readers catch the same failures by. */
typealias MediaServerException = ApiException

typealias ServerApiException = ApiException

typealias MissingCredentialsException = MissingCredentialException
