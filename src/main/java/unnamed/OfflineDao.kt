package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.OfflineMediaEntity
import kotlin.reflect.KClass

/**
 * Data access for the offline_media table, built by StreamaDatabase_Impl through DaoFactory index 16. db is the
 * database its statements run on.
 */
class OfflineDao(
    val db: RoomDatabase,
) {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Every offline media row, newest download first (DispatchFunction kind 26, moved here).
         * Column indexes are resolved once before the loop, and a missing column throws before any
         * row is read. Only posterUrl and danmakuEpisodeId are checked for NULL.
         */
        @JvmStatic
        fun readAll(connection: SQLiteConnection): List<OfflineMediaEntity> {
            val statement = connection.prepare("SELECT * FROM offline_media ORDER BY downloadedAt DESC")
            try {
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val mediaItemIdIndex = getColumnIndexOrThrow(statement, "mediaItemId")
                val serverIdIndex = getColumnIndexOrThrow(statement, "serverId")
                val titleIndex = getColumnIndexOrThrow(statement, "title")
                val posterUrlIndex = getColumnIndexOrThrow(statement, "posterUrl")
                val localFilePathIndex = getColumnIndexOrThrow(statement, "localFilePath")
                val fileSizeIndex = getColumnIndexOrThrow(statement, "fileSize")
                val downloadedAtIndex = getColumnIndexOrThrow(statement, "downloadedAt")
                val subtitlePathsIndex = getColumnIndexOrThrow(statement, "subtitlePaths")
                val danmakuEpisodeIdIndex = getColumnIndexOrThrow(statement, "danmakuEpisodeId")
                val list = ArrayList<OfflineMediaEntity>()
                while (statement.step()) {
                    list.add(
                        OfflineMediaEntity(
                            statement.getText(idIndex),
                            statement.getText(mediaItemIdIndex),
                            statement.getText(serverIdIndex),
                            statement.getText(titleIndex),
                            if (statement.isNull(posterUrlIndex)) null else statement.getText(posterUrlIndex),
                            statement.getText(localFilePathIndex),
                            statement.getLong(fileSizeIndex),
                            statement.getLong(downloadedAtIndex),
                            statement.getText(subtitlePathsIndex),
                            if (statement.isNull(danmakuEpisodeIdIndex)) null else statement.getText(danmakuEpisodeIdIndex),
                        )
                    )
                }
                return list
            } finally {
                // The statement is closed even if a column lookup or row read throws.
                statement.close()
            }
        }

        /**
         * The summed size of every offline file (DispatchFunction kind 27, moved here). SUM over
         * an empty table gives one row holding NULL, so an empty library gives null, not 0.
         */
        @JvmStatic
        fun readTotalSize(connection: SQLiteConnection): Long? {
            val statement = connection.prepare("SELECT SUM(fileSize) FROM offline_media")
            try {
                return if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
            } finally {
                statement.close()
            }
        }
    }
}
