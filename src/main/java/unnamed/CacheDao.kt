package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Data access object built by StreamaDatabase_Impl through DaoFactory index 13. db is the
 * database its statements run on.
 */
class CacheDao(
    val db: RoomDatabase,
) {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
