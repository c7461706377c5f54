package unnamed

import androidx.room.RoomDatabase
import java.util.ArrayList

class StreamResolver2(val dispatchProvider: RoomDatabase) {
    val coordinator =
        StreamPrefetchCoordinator(
            EntityInsertCallback(this, 18),
            EntityUpdateCallback(this, 12),
            7,
        )

    // Runs the keyed statement first, then the list statement, each in its own write transaction.
    suspend fun replaceAll(key: String, items: ArrayList<*>) {
        // The list statement starts only after the keyed block has returned, because both calls
        // suspend in sequence.
        runDatabaseBlock(KeyedStatementBlock(key, 20), dispatchProvider, false, true)
        runDatabaseBlock(ListStatementBlock(this, items, 18), dispatchProvider, false, true)
    }

    companion object
}
