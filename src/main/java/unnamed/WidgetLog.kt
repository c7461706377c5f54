package unnamed

import android.util.Log

/** The script's console: each call joins its arguments with spaces and hands the line to [sink]. */
class WidgetLog(private val sink: (String) -> Unit) {
    fun log(args: Array<Any?>) = sink(format("log", args))

    fun info(args: Array<Any?>) = sink(format("info", args))

    fun warn(args: Array<Any?>) = sink(format("warn", args))

    fun error(args: Array<Any?>) = sink(format("error", args))

    private fun format(level: String, args: Array<Any?>): String {
        // The bootstrap's console passes its arguments as one list.
        val values = if (args.size == 1 && args[0] is List<*>) (args[0] as List<*>) else args.asList()
        return "console.$level: " + values.joinToString(" ") { it.toString() }
    }

    companion object {
        /** Writes the console to logcat under the engine's tag. */
        @JvmField
        val LOGCAT = WidgetLog { Log.d("ForwardWidget", it) }
    }
}

/** What the bootstrap reports about its own requests: whether a TMDB key was sent, the status of a body that wasn't JSON. */
open class WidgetDiagnostics {
    @Volatile
    open var tmdbKeyPresent: Boolean = false

    @Volatile
    open var parseFailureStatus: Int = 0
}

/** A streamed request in flight: chunks go to [onChunk] while it is active, up to 512 KiB in all. */
class RequestEntry(@JvmField val onChunk: (String) -> Unit) {
    @JvmField
    var active: Boolean = true

    @JvmField
    var bufferedBytes: Int = 0
}
