package unnamed

/**
 * One player start being diagnosed. Entries are kept in order and handed to [sink] as
 * (tag, message) when the session ends; a session ends once.
 */
class StartupSession(
    val engineName: String,
    val sink: (String, String) -> Any?,
    var ended: Boolean,
    entries: List<Pair<String, String>>,
) {
    val entries: MutableList<Pair<String, String>> = entries.toMutableList()

    fun end() {
        if (ended) return
        ended = true
        entries.forEach { (tag, message) -> sink(tag, message) }
        entries.clear()
    }
}
