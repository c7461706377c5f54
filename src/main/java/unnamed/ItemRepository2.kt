/*
 * Builds a Room flow over the favorites table for one server and user. The repository holds only
 * the data access object, whose config is the database the query runs against. On each run the
 * block prepares the statement on the connection createFlow supplies, binds the two ids, maps
 * every row to a FavoriteEntity and closes the statement.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import com.lantatro.streama.core.database.entity.FavoriteEntity
import kotlinx.coroutines.flow.Flow

/**
 * Favorites stored in the database, read through the favorites data access object ([dao],
 * StreamaDatabase.clientHolder()).
 */
class ItemRepository2(val dao: ClientHolder2) {
    /**
     * The favorites one user keeps on one server, newest first. Queries again whenever the
     * favorites table changes. A null updatedAt aborts the whole read rather than skipping the row.
     */
    fun observeFavorites(serverId: String, userId: String): Flow<List<FavoriteEntity>> =
        createFlow(dao.config, false, arrayOf("favorites")) { connection ->
            val stmt = connection.prepare(
                "SELECT * FROM favorites WHERE serverId = ? AND userId = ? ORDER BY updatedAt DESC")
            // The try/finally closes the statement even when a column lookup or the updatedAt
            // check throws, so a failed read leaves no statement open.
            try {
                stmt.bindText(1, serverId)
                stmt.bindText(2, userId)
                // Each column's position is looked up by name once, before any row is stepped; a
                // missing column throws at this point.
                val keyIndex = getColumnIndexOrThrow(stmt, "key")
                val serverIdIndex = getColumnIndexOrThrow(stmt, "serverId")
                val itemIdIndex = getColumnIndexOrThrow(stmt, "itemId")
                val userIdIndex = getColumnIndexOrThrow(stmt, "userId")
                val titleIndex = getColumnIndexOrThrow(stmt, "title")
                val posterUrlIndex = getColumnIndexOrThrow(stmt, "posterUrl")
                val itemTypeIndex = getColumnIndexOrThrow(stmt, "itemType")
                val updatedAtIndex = getColumnIndexOrThrow(stmt, "updatedAt")
                val result = ArrayList<FavoriteEntity>()
                while (stmt.step()) {
                    val updatedAt = InstantConverter.toInstant(
                        if (stmt.isNull(updatedAtIndex)) null else stmt.getLong(updatedAtIndex))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    // Only posterUrl and itemType are checked for null; the other text columns are
                    // read as they are.
                    result.add(FavoriteEntity(
                        stmt.getText(keyIndex), stmt.getText(serverIdIndex), stmt.getText(itemIdIndex),
                        stmt.getText(userIdIndex), stmt.getText(titleIndex),
                        if (stmt.isNull(posterUrlIndex)) null else stmt.getText(posterUrlIndex),
                        if (stmt.isNull(itemTypeIndex)) null else stmt.getText(itemTypeIndex),
                        updatedAt))
                }
                // The list is the block's value and so what the flow emits; it is empty when no
                // row matches.
                result
            } finally {
                stmt.close()
            }
        }
}
