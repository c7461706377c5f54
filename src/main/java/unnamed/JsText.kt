package unnamed

/**
 * Puts the text into a single-quoted JavaScript string literal: backslashes and single quotes are
 * escaped, line feeds become \n and carriage returns are dropped.
 */
fun String.quoteAndEscape(): String =
    "'" + replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "") + "'"

/**
 * Escapes control characters and cuts the text to 96 characters, for log lines. The cut is made
 * before escaping, so the output can exceed 96 characters; "..." is appended only when the input
 * itself was longer.
 */
fun String.escapeForDisplay(): String {
    val sb = StringBuilder()
    for (ch in take(96)) {
        when {
            ch == '\t' -> sb.append("\\t")
            ch == '\n' -> sb.append("\\n")
            ch == '\r' -> sb.append("\\r")
            Character.isISOControl(ch) -> sb.append("\\u").append(ch.code.toString(16).padStart(4, '0'))
            else -> sb.append(ch)
        }
    }
    if (length > 96) sb.append("...")
    return sb.toString()
}
