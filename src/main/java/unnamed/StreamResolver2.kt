package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import java.util.ArrayList

class StreamResolver2(val dispatchProvider: RoomDatabase) {
    val coordinator =
        EntityUpsertAdapter(
            EntityInsertAdapter(this, 18),
            EntityUpdateCallback(this, 12),
        )

    // Runs the keyed statement first, then the list statement, each in its own write transaction.
    suspend fun replaceAll(key: String, items: ArrayList<*>) {
        // The list statement starts only after the keyed block has returned, because both calls
        // suspend in sequence.
        runDatabaseBlock(KeyedStatementBlock(key, 20), dispatchProvider, false, true)
        runDatabaseBlock(ListStatementBlock(this, items, 18), dispatchProvider, false, true)
    }

    /** replaceAll under the name its callers use. */
    suspend fun loadAndStore(key: String, items: ArrayList<*>) = replaceAll(key, items)

    companion object
}
