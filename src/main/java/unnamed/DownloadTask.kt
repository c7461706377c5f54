package unnamed

import com.lantatro.streama.core.database.entity.DownloadTaskEntity

/**
 * One download as DownloadWorker carries it through a run: the row's values under the names the
 * worker reads. episodeTitle has no column and is null for tasks read from the table.
 */
data class DownloadTask(
    val id: String,
    val title: String,
    val mediaId: String,
    val episodeTitle: String?,
    val coverUrl: String?,
    val fileName: String,
    val url: String,
    val totalBytes: Long,
    val receivedBytes: Long,
    val status: DownloadStatus,
) {
    companion object {
        /** mediaId is the row's mediaItemId, coverUrl its posterUrl, receivedBytes its downloadedBytes. */
        @JvmStatic
        fun fromEntity(entity: DownloadTaskEntity): DownloadTask =
            DownloadTask(
                entity.id,
                entity.title,
                entity.mediaItemId,
                null,
                entity.posterUrl,
                entity.fileName,
                entity.sourceUrl,
                entity.totalBytes,
                entity.downloadedBytes,
                entity.status,
            )
    }
}
