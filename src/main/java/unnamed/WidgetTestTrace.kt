package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/*
 * The pieces of a widget module test run (WidgetTestTracer in WidgetTestRunner.kt), named there and
 * nowhere else; written from what the tracer and WidgetResultMapper do with them.
 */

/** Gives the TMDB API key a test run hands to the script engine; blank when none is set. */
fun interface TokenSource {
    operator fun invoke(): String
}

/**
 * The lines of one test run's log, each "[tag] message". Only the first [LIMIT] lines are kept;
 * [truncated] tells that more came.
 */
class TraceLog {
    @JvmField
    var lines: MutableList<String> = ArrayList()

    @JvmField
    var truncated: Boolean = false

    @Synchronized
    fun append(tag: String, message: String) {
        if (lines.size < LIMIT) {
            lines.add("[$tag] $message")
        } else {
            truncated = true
        }
    }

    private companion object {
        const val LIMIT = 500
    }
}

/**
 * What a test run's script engine reports, gathered for the result: each HTTP request of the
 * script's bridge ([events], also written to [trace]); whether a TMDB request went out without a
 * key ([pendingResources]); the statuses of replies whose body was not JSON ([loadedScripts]).
 * INFERRED: which report each of the tracer's fields holds (the tracer only makes them).
 */
class TraceHub : WidgetDiagnostics(), EventLogger {
    lateinit var trace: TraceLog
    lateinit var events: MutableList<HttpFailure>
    lateinit var loadedScripts: MutableList<Int>
    lateinit var pendingResources: AtomicBoolean

    override var tmdbKeyPresent: Boolean
        get() = super.tmdbKeyPresent
        set(value) {
            super.tmdbKeyPresent = value
            if (!value) pendingResources.set(true)
        }

    override var parseFailureStatus: Int
        get() = super.parseFailureStatus
        set(value) {
            super.parseFailureStatus = value
            loadedScripts.add(value)
        }

    override fun log(event: HttpFailure) {
        events.add(event)
        val outcome = event.detail?.name ?: event.statusCode.toString()
        trace.append("http", "${event.method} ${WidgetResultMapper.formatTarget(event)} -> $outcome ${event.elapsedMillis}ms ${event.bodyBytes}B")
    }

    /** The reports so far, as WidgetResultMapper reads them. */
    fun snapshot(): WidgetRequest = WidgetRequest(
        pendingResources.get(),
        synchronized(events) { ArrayList(events) },
        synchronized(loadedScripts) { ArrayList(loadedScripts) },
    )
}

/**
 * A test run's requests as WidgetResultMapper explains an empty result by them: a TMDB request
 * without a key, the requests that failed, the statuses of replies that did not parse.
 */
class WidgetRequest(
    @JvmField val apiKeyMissing: Boolean,
    @JvmField val failures: List<HttpFailure>,
    @JvmField val statusCodes: List<Int>,
)

/** Masks secrets in log text before it reaches logcat. */
object PrivacyUtils {
    private val secretParam = Regex("(?i)((?:api_?key|access_token|token|secret|password|authorization)=)[^&\\s]+")
    private val bearer = Regex("(?i)(bearer\\s+)\\S+")

    /** Query values of key, token, secret and password parameters and bearer tokens become "***". */
    @JvmStatic
    fun mask(text: String): String = bearer.replace(secretParam.replace(text, "$1***"), "$1***")
}
