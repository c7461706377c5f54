package unnamed

/**
 * Writes one log message; the shape of OkHttp's HttpLoggingInterceptor.Logger, whose library is
 * not on this build's class path.
 */
interface MessageLogger {
    fun log(message: String)
}
