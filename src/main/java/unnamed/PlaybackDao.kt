package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Data access object built by StreamaDatabase_Impl through DaoFactory index 8. db is the database
 * its statements run on. Its readers take it as the library preferences DAO: binding 36
 * (libraryPreferenceDaoProvider) wraps database.playbackDao() in the object its callers use as
 * LibraryPreferenceDao, which runs its library_preferences statements on roomDatabase.
 */
class PlaybackDao(
    val db: RoomDatabase,
) {
    /** db, under the name LibraryPreferenceDao reads it by. */
    @JvmField
    val roomDatabase: RoomDatabase = db

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
