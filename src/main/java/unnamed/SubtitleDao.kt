package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Data access for the cached_subtitles and translated_subtitles tables, built by StreamaDatabase_Impl through DaoFactory index 12. db is the
 * database its statements run on.
 */
class SubtitleDao(
    val db: RoomDatabase,
) {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
