package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Data access for the download_tasks table, built by StreamaDatabase_Impl through DaoFactory index
 * 11. db is the database its statements run on.
 */
class DownloadDao(
    val db: RoomDatabase,
) {
    /** INSERT OR REPLACE of one task (EntityInsertAdapter kind 3). */
    val insertAdapter = EntityInsertAdapter(this, 3)

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /** The text stored for a status: the constant's name. */
        @JvmStatic
        fun fromStatus(status: DownloadStatus): String = status.name

        /** Same text as fromStatus. */
        @JvmStatic
        fun statusToText(status: DownloadStatus): String = fromStatus(status)

        /** Same text as fromStatus. */
        @JvmStatic
        fun statusToString(status: DownloadStatus): String = fromStatus(status)

        /** The status stored as text; text that names no constant throws IllegalArgumentException. */
        @JvmStatic
        fun toDownloadStatus(value: String): DownloadStatus = DownloadStatus.valueOf(value)

        /** Same status as toDownloadStatus. */
        @JvmStatic
        fun statusFromName(value: String): DownloadStatus = toDownloadStatus(value)
    }
}
