package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Data access object built by StreamaDatabase_Impl through DaoFactory index 3, read by the graph
 * as the API cache DAO (bindings 17 and 135). db is the database its statements run on.
 */
class ApiCacheDao(
    val db: RoomDatabase,
) {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
