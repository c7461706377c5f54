package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Data access for the danmaku_providers and danmaku_episode_matches tables, built by StreamaDatabase_Impl through DaoFactory index 3. db is the
 * database its statements run on.
 */
class DanmakuDao(
    val db: RoomDatabase,
) {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
