package unnamed

import androidx.room.util.performSuspending
import java.util.UUID

/**
 * The offline library: one offline_media row per finished download, written through the offline
 * media DAO's database.
 */
class ThreadLocalHolder(val mediaDao: OfflineDao) {

    /**
     * Records a downloaded video. The episode title, when there is one, follows the title after a
     * space; subtitlePaths holds the saved subtitle paths one per line. The row has no server id
     * of its own, so serverId is stored empty.
     */
    suspend fun addDownloadedVideo(
        title: String,
        mediaId: String,
        episodeTitle: String?,
        coverUrl: String?,
        localUri: String,
        fileSize: Long,
        subtitlePaths: String,
    ) {
        val id = UUID.randomUUID().toString()
        val shownTitle = if (episodeTitle.isNullOrBlank()) title else "$title $episodeTitle"
        val now = System.currentTimeMillis()
        performSuspending(mediaDao.db, false, true) { connection ->
            val stmt = connection.prepare(
                "INSERT OR REPLACE INTO `offline_media` (`id`,`mediaItemId`,`serverId`,`title`,`posterUrl`," +
                    "`localFilePath`,`fileSize`,`downloadedAt`,`subtitlePaths`,`danmakuEpisodeId`) " +
                    "VALUES (?,?,?,?,?,?,?,?,?,?)",
            )
            try {
                stmt.bindText(1, id)
                stmt.bindText(2, mediaId)
                stmt.bindText(3, "")
                stmt.bindText(4, shownTitle)
                if (coverUrl == null) stmt.bindNull(5) else stmt.bindText(5, coverUrl)
                stmt.bindText(6, localUri)
                stmt.bindLong(7, fileSize)
                stmt.bindLong(8, now)
                stmt.bindText(9, subtitlePaths)
                stmt.bindNull(10)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }
}
