package unnamed

/** Hears one line of the widget HTTP trace per request, whether it succeeded or failed. */
fun interface EventLogger {
    fun log(event: HttpFailure)
}

object EventLoggers {
    /** Drops every event; the logger of a bridge nobody traces. */
    @JvmField
    val disabled: EventLogger = EventLogger { }
}

/**
 * One traced request: method, the target split into scheme, host and path, the status (0 when it
 * failed), the failure kind (null on success), the time it took and the size of the body in UTF-8
 * bytes.
 */
class HttpFailure(
    @JvmField val method: String,
    @JvmField val scheme: String,
    @JvmField val host: String,
    @JvmField val path: String,
    @JvmField val statusCode: Int,
    @JvmField val detail: FailureKind?,
    @JvmField val elapsedMillis: Long,
    @JvmField val bodyBytes: Long,
)

/** Why a widget request failed, as HttpBridge.classifyError reads the exception. */
enum class FailureKind {
    TIMEOUT, DNS, TLS, CONNECTION, CANCELLED, INVALID_URL, IO, UNKNOWN
}

/** A request URL cut into the parts the trace keeps; all three are empty for a URL that doesn't parse. */
class UrlParts(
    @JvmField val scheme: String,
    @JvmField val host: String,
    @JvmField val path: String,
) {
    /** scheme://host/path for log lines, "<invalid-target>" when there is no host. */
    fun displayUrl(): String = if (host.isBlank()) "<invalid-target>" else "$scheme://$host$path"
}
