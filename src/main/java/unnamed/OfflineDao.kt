package unnamed

import androidx.room.RoomDatabase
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
    }
}
