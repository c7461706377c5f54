package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Data access object built by StreamaDatabase_Impl through DaoFactory index 4. db is the
 * database its statements run on.
 */
class Dispatchers2(
    val db: RoomDatabase,
) {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
