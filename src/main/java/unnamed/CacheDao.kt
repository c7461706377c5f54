package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.lantatro.streama.core.database.entity.DanmakuEpisodeMatchEntity
import com.lantatro.streama.core.database.entity.DanmakuProviderEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Data access object built by StreamaDatabase_Impl through DaoFactory index 13. db is the
 * database its statements run on. It holds the danmaku matching rows: danmaku_providers and
 * danmaku_episode_matches (DanmakuMatchStore, graph binding 74).
 */
class CacheDao(
    val db: RoomDatabase,
) {
    /** Insert of a provider row (EntityInsertAdapter kind 1), or update by id (EntityUpdateCallback kind 0). */
    private val providerUpsertAdapter = EntityUpsertAdapter(EntityInsertAdapter(1), EntityUpdateCallback(0))

    /** Insert of a match row (EntityInsertAdapter kind 2), or update by id (EntityUpdateCallback kind 1). */
    private val matchUpsertAdapter = EntityUpsertAdapter(EntityInsertAdapter(2), EntityUpdateCallback(1))

    /** Inserts the provider, or replaces the stored row with the same id. */
    suspend fun upsertProvider(provider: DanmakuProviderEntity) {
        performSuspending(db, false, true) { connection -> providerUpsertAdapter.upsert(connection, provider) }
    }

    /** Inserts the match, or replaces the stored row with the same id. */
    suspend fun upsertMatch(match: DanmakuEpisodeMatchEntity) {
        performSuspending(db, false, true) { connection -> matchUpsertAdapter.upsert(connection, match) }
    }

    /**
     * The matches of one media identity, highest confidence first (DaoOperation 3's query); queried
     * again whenever danmaku_episode_matches changes.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeMatches(mediaIdentityId: String): Flow<List<DanmakuEpisodeMatchEntity>> =
        createFlow(db, false, arrayOf("danmaku_episode_matches")) { connection ->
            DaoOperation(mediaIdentityId, 3).invoke(connection) as List<DanmakuEpisodeMatchEntity>
        }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
