package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.lantatro.streama.R

/**
 * The app log page's level tabs (LogFilter, named nowhere: its tabs read `labelRes`, the page
 * filters on `level`; null shows every entry). INFERRED: the four tabs and their labels, in the
 * order of [LogLevel].
 */
enum class LogFilter(@JvmField val labelRes: Int, val level: LogLevel?) {
    ALL(R.string.settings_app_logs_filter_all, null),
    INFO(R.string.settings_app_logs_filter_info, LogLevel.INFO),
    WARNING(R.string.settings_app_logs_filter_warning, LogLevel.WARNING),
    ERROR(R.string.settings_app_logs_filter_error, LogLevel.ERROR);

    companion object {
        /** Every filter, in tab order. */
        @JvmField
        val allFilters: List<LogFilter> = entries.toList()
    }
}

/** The file name the export offers (INFERRED: none survives). */
const val EXPORT_FILE_NAME = "app_logs.txt"

/**
 * One exported log line (LambdaDispatcher3 case 19, moved here: the log's one-line form, which
 * nothing else called): "<time> [<LEVEL>] <tag> <message>", then " error=<type>: <message>" when
 * the entry carries an error.
 */
fun formatLogLine(e: LogEntry): String {
    val sb = StringBuilder()
    sb.append(e.timestamp); sb.append(" ["); sb.append(e.level.name); sb.append("] ")
    sb.append(e.tag); sb.append(" "); sb.append(e.message)
    // A null errorDetail still prints the ": " separator, followed by nothing.
    if (e.error != null) { sb.append(" error="); sb.append(e.error); sb.append(": "); sb.append(e.errorDetail ?: "") }
    return sb.toString()
}

/**
 * The export's result (ContextListLambda kind 5): writes the entries on screen, one line each,
 * into the picked document and says whether it worked; a cancelled pick (null) writes nothing.
 */
class LogExportWriter(private val context: Context, private val entries: List<*>) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        try {
            val text = entries.joinToString("\n") { formatLogLine(it as LogEntry) }
            val stream = context.contentResolver.openOutputStream(uri) ?: throw IllegalStateException(uri.toString())
            stream.use { it.write(text.toByteArray(Charsets.UTF_8)) }
            Toast.makeText(context, context.getString(R.string.settings_app_logs_export_success), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.settings_app_logs_export_failed, e.message ?: e.javaClass.simpleName), Toast.LENGTH_SHORT).show()
        }
    }
}
