package unnamed

/**
 * What applying a custom mpv.conf to a player did. It belongs to the text whose SHA-256 is
 * [configHash]: the editor keeps a report only while its saved text still has that hash.
 * [requestedCount] options were tried, [appliedCount] distinct option names were taken, and
 * [rejections] lists the options mpv refused, in the order tried.
 */
data class OptionsReport(
    @JvmField val configHash: String,
    @JvmField val requestedCount: Int,
    @JvmField val appliedCount: Int,
    @JvmField val rejections: List<RejectionItem>,
    @JvmField val createdAtMs: Long,
)

/**
 * One option mpv refused: the 1-based [line] of the config and the option [name], with mpv's
 * negative error [code] when setting it failed, or the [exception]'s class name when it threw.
 */
data class RejectionItem(
    @JvmField val line: Int,
    @JvmField val name: String,
    @JvmField val code: Int? = null,
    @JvmField val exception: String? = null,
)
