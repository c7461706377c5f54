package unnamed

/**
 * One line of a module test's output log; [level] is "system", "warn" or "error" as
 * ModuleTestRunner writes them, shown as "[level] message".
 */
data class LogLine(
    val level: String,
    val message: String,
)

/**
 * One returned TMDB item as a module test previews it: the title, the year and rating line, the
 * poster (else the backdrop) and the media type badge.
 */
data class PreviewCard(
    val title: String,
    val subtitle: String,
    val posterUrl: String,
    val badge: String,
)

/**
 * The outcome of ModuleTestRunner.runTest for one home-section module: [counts] items were
 * returned, at most 20 of them previewed in [items]; [output] is the joined log and [error] the
 * failure text (null when [ok]).
 */
data class ModuleTestResult(
    val moduleId: String,
    val ok: Boolean,
    val counts: Int,
    val items: List<PreviewCard>,
    val output: String,
    val error: String?,
)
