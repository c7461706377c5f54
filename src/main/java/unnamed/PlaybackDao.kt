package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Data access for the playback_progress table, built by StreamaDatabase_Impl through DaoFactory index 8. db is the
 * database its statements run on.
 */
class PlaybackDao(
    val db: RoomDatabase,
) {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
