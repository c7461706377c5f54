package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Runs block on a connection of db, in a transaction when inTransaction is set; Room's
 * performSuspending under the argument order the DAOs here call it with.
 */
suspend fun <R> runDatabaseBlock(
    block: (SQLiteConnection) -> R,
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
): R = performSuspending(db, isReadOnly, inTransaction, block)

/**
 * One statement that takes a single key. Kind 20 deletes the resume_items rows of one server
 * (the key is its serverId), so a new list for that server replaces the old one.
 */
class KeyedStatementBlock(
    val key: String,
    val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val sql =
            when (kind) {
                20 -> "DELETE FROM resume_items WHERE serverId = ?"
                else -> throw AssertionError(kind)
            }
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, key)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/**
 * Writes a list of entities through its owner's adapter. Kind 18 upserts resume items through
 * StreamResolver2.coordinator.
 */
class ListStatementBlock(
    val owner: Any,
    val items: List<*>,
    val kind: Int,
) : (SQLiteConnection) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            18 -> (owner as StreamResolver2).coordinator.upsert(connection, items as Iterable<Any>)
            else -> throw AssertionError(kind)
        }
    }
}
