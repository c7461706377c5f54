package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.lantatro.streama.core.database.StreamaDatabase

/**
 * Upserts rows of one table of the local library: an insert, and an update by primary key where
 * the insert clashes. Each call is its own write transaction.
 */
class LocalTableDao(
    val db: RoomDatabase,
    val upsertAdapter: EntityUpsertAdapter<Any>,
) {
    suspend fun upsert(entity: Any) {
        performSuspending(db, false, true) { connection ->
            upsertAdapter.upsert(connection, entity)
        }
    }
}

/** The local_sources rows (LocalSourceEntity). */
fun StreamaDatabase.localSourceDao(): LocalTableDao =
    LocalTableDao(this, EntityUpsertAdapter(EntityInsertAdapter(11), EntityUpdateCallback(7)))

/** The local_media_index rows (LocalMediaEntity). */
fun StreamaDatabase.localMediaDao(): LocalTableDao =
    LocalTableDao(this, EntityUpsertAdapter(EntityInsertAdapter(12), EntityUpdateCallback(8)))

/** The local_playback_history rows (LocalPlaybackHistoryEntity). */
fun StreamaDatabase.localPlaybackHistoryDao(): LocalTableDao =
    LocalTableDao(this, EntityUpsertAdapter(EntityInsertAdapter(14), EntityUpdateCallback(9)))
