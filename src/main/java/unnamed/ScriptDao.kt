package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Data access for the script_sources and script_log_entries tables, built by StreamaDatabase_Impl through DaoFactory index 15. db is the
 * database its statements run on.
 */
class ScriptDao(
    val db: RoomDatabase,
) {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
