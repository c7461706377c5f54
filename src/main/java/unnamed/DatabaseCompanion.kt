package unnamed

import android.content.Context
import androidx.room.Room
import com.lantatro.streama.core.database.StreamaDatabase

/**
 * StreamaDatabase's companion: opens the one database of the process, with every migration step.
 */
class DatabaseCompanion {
    /**
     * The first call builds the database and keeps it in StreamaDatabase.instance; later calls, from
     * any thread, return that same instance.
     */
    fun getInstance(context: Context): StreamaDatabase {
        StreamaDatabase.instance?.let { return it }
        return synchronized(this) {
            StreamaDatabase.instance ?: Room.databaseBuilder(
                context.applicationContext,
                StreamaDatabase::class.java,
                DATABASE_NAME,
            ).addMigrations(
                StreamaDatabase.migration1To2, StreamaDatabase.migration2To3, StreamaDatabase.migration3To4,
                StreamaDatabase.migration4To5, StreamaDatabase.migration5To6, StreamaDatabase.migration6To7,
                StreamaDatabase.migration7To8, StreamaDatabase.migration8To9, StreamaDatabase.migration9To10,
                StreamaDatabase.migration10To11, StreamaDatabase.migration11To12, StreamaDatabase.migration12To13,
                StreamaDatabase.migration13To14, StreamaDatabase.migration14To15, StreamaDatabase.migration15To16,
                StreamaDatabase.migration16To17, StreamaDatabase.migration17To18, StreamaDatabase.migration18To19,
                StreamaDatabase.migration19To20, StreamaDatabase.migration20To21, StreamaDatabase.migration21To22,
                StreamaDatabase.migration22To23, StreamaDatabase.migration23To24, StreamaDatabase.migration24To25,
                StreamaDatabase.migration25To26, StreamaDatabase.migration26To27,
            ).build().also { StreamaDatabase.instance = it }
        }
    }

    companion object {
        /** File name of the database under the app's databases directory. */
        const val DATABASE_NAME = "streama.db"
    }
}
