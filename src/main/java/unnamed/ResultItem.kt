package unnamed

/**
 * One ASSRT subtitle search result, as AssrtRepository.toSubtitleModel builds it from an
 * AssrtSubItem: name is "assrt_" plus the subtitle id, language the entry's language description,
 * title its native or video name, and hasReleaseSite whether releaseSite is non-blank.
 */
data class ResultItem(
    val name: String,
    val language: String,
    val title: String,
    val score: Double,
    val hasReleaseSite: Boolean,
    val subtitleId: Int,
    val releaseSite: String?,
    val subtype: String?,
    val uploadTime: String?,
)
