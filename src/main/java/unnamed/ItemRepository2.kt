package unnamed

import androidx.room.coroutines.createFlow
import com.lantatro.streama.core.database.entity.FavoriteEntity
import kotlinx.coroutines.flow.Flow

/**
 * Favorites stored in the database, read through the favorites data access object ([dao],
 * StreamaDatabase.clientHolder()).
 */
class ItemRepository2(val dao: ClientHolder2) {
    /**
     * The favorites one user keeps on one server, newest first. Queries again whenever the
     * favorites table changes.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeFavorites(serverId: String, userId: String): Flow<List<FavoriteEntity>> =
        createFlow(dao.config, false, arrayOf("favorites")) { connection ->
            UserDataQuery(serverId, userId, 6).invoke(connection) as List<FavoriteEntity>
        }
}
