package unnamed

/**
 * What DownloadScheduler.enqueue needs to record and start one download. format is the poster URL,
 * stored in the task's posterUrl column; mediaSourceId is not stored.
 * subtitles go to the worker as three index-aligned arrays.
 */
data class DownloadRequest(
    val mediaId: String,
    val itemId: String,
    val title: String,
    val fileName: String,
    val format: String?,
    val mediaSourceId: String?,
    val url: String,
    val subtitles: List<SubtitleDownload>,
    val fileSize: Long,
    val danmakuTitle: String? = null,
)

/** One subtitle file to fetch next to a download: its URL, the file name to save it under, its language. */
data class SubtitleDownload(
    val url: String,
    val fileName: String,
    val language: String?,
)
