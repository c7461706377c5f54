package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Data access for the stremio_addons table, built by StreamaDatabase_Impl through DaoFactory index 1. db is the
 * database its statements run on.
 */
class AddonDatabase(
    val db: RoomDatabase,
) {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
