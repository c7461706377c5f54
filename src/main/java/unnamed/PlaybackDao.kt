package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
import com.lantatro.streama.core.database.entity.MediaIdentityEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Data access object built by StreamaDatabase_Impl through DaoFactory index 8. roomDatabase is the
 * database its statements run on. Its readers take it as the library preferences DAO: binding 36
 * (libraryPreferenceDaoProvider) wraps database.playbackDao() in the object its callers use as
 * LibraryPreferenceDao, which runs its library_preferences statements on roomDatabase. Bindings 42
 * and 67 pass it to the media identity users (ServerIdentityResolver reads db and persistIdentities).
 */
class PlaybackDao(
    database: RoomDatabase,
) {
    /** The database, under the name LibraryPreferenceDao reads it by. */
    @JvmField
    val roomDatabase: RoomDatabase = database

    /** The insert of a media identity row (EntityInsertAdapter kind 15, a plain INSERT). */
    @Suppress("UNCHECKED_CAST")
    private val identityInsertAdapter: androidx.room.EntityInsertAdapter<MediaIdentityEntity> =
        EntityInsertAdapter(this, 15) as androidx.room.EntityInsertAdapter<MediaIdentityEntity>

    /**
     * Every media identity, sorted by provider and then remoteMediaId; queried again whenever
     * media_identities changes. ServerIdentityResolver reads it as its stored identities.
     */
    val db: Flow<List<MediaIdentityEntity>> =
        createFlow(roomDatabase, false, arrayOf("media_identities")) { connection -> readAllIdentities(connection) }

    /** Update of an identity row by id; the id is bound last, after the seven columns. */
    private val identityUpdateAdapter: EntityDeleteOrUpdateAdapter<MediaIdentityEntity> =
        object : EntityDeleteOrUpdateAdapter<MediaIdentityEntity>() {
            override fun createQuery(): String =
                "UPDATE `media_identities` SET `id` = ?,`serverId` = ?,`sourceType` = ?,`provider` = ?,`remoteMediaId` = ?,`libraryId` = ?,`metadataJson` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: MediaIdentityEntity) {
                statement.bindText(1, entity.id)
                val serverId = entity.serverId
                if (serverId == null) statement.bindNull(2) else statement.bindText(2, serverId)
                statement.bindText(3, entity.sourceType)
                statement.bindText(4, entity.provider)
                statement.bindText(5, entity.remoteMediaId)
                val libraryId = entity.libraryId
                if (libraryId == null) statement.bindNull(6) else statement.bindText(6, libraryId)
                val metadataJson = entity.metadataJson
                if (metadataJson == null) statement.bindNull(7) else statement.bindText(7, metadataJson)
                statement.bindText(8, entity.id)
            }
        }

    /** Upsert of an identity row: the INSERT of kind 15, and an update by id when that id already exists. */
    private val identityUpsertAdapter: EntityUpsertAdapter<MediaIdentityEntity> =
        EntityUpsertAdapter(identityInsertAdapter, identityUpdateAdapter)

    /** db, under the name EmbyIdentityResolver reads the stored identities by. */
    fun observeAll(): Flow<List<MediaIdentityEntity>> = db

    /** Inserts one identity; a row whose id is already stored aborts the write. */
    suspend fun insert(identity: MediaIdentityEntity) {
        performSuspending(roomDatabase, false, true) { connection ->
            identityInsertAdapter.insert(connection, identity)
        }
    }

    /** Inserts the identity, or replaces the stored row with the same id. */
    suspend fun upsert(identity: MediaIdentityEntity) {
        performSuspending(roomDatabase, false, true) { connection ->
            identityUpsertAdapter.upsert(connection, identity)
        }
    }

    /** Inserts the identities in one transaction; a row whose id is already stored aborts it. */
    suspend fun persistIdentities(identities: List<MediaIdentityEntity>) {
        performSuspending(roomDatabase, false, true) { connection ->
            identityInsertAdapter.insert(connection, identities)
        }
    }

    /** Removes the media identities of one server (the server-removal cleanup). */
    suspend fun deleteByServer(serverId: String) {
        performSuspending(roomDatabase, false, true) { connection ->
            deleteIdentitiesOfServer(connection, serverId)
        }
    }

    /** The media_identities query, the same SQL and column reads as QueryLambda kind 23. */
    fun readAllIdentities(connection: SQLiteConnection): List<MediaIdentityEntity> {
        val _stmt = connection.prepare("SELECT * FROM media_identities ORDER BY provider ASC, remoteMediaId ASC")
        try {
            val idIndex = getColumnIndexOrThrow(_stmt, "id")
            val serverIdIndex = getColumnIndexOrThrow(_stmt, "serverId")
            val sourceTypeIndex = getColumnIndexOrThrow(_stmt, "sourceType")
            val providerIndex = getColumnIndexOrThrow(_stmt, "provider")
            val remoteMediaIdIndex = getColumnIndexOrThrow(_stmt, "remoteMediaId")
            val libraryIdIndex = getColumnIndexOrThrow(_stmt, "libraryId")
            val metadataJsonIndex = getColumnIndexOrThrow(_stmt, "metadataJson")
            val _result = ArrayList<MediaIdentityEntity>()
            while (_stmt.step()) {
                _result.add(
                    MediaIdentityEntity(
                        _stmt.getText(idIndex),
                        if (_stmt.isNull(serverIdIndex)) null else _stmt.getText(serverIdIndex),
                        _stmt.getText(sourceTypeIndex),
                        _stmt.getText(providerIndex),
                        _stmt.getText(remoteMediaIdIndex),
                        if (_stmt.isNull(libraryIdIndex)) null else _stmt.getText(libraryIdIndex),
                        if (_stmt.isNull(metadataJsonIndex)) null else _stmt.getText(metadataJsonIndex),
                    )
                )
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /** Update of a preference row by id; the id is bound last, after the three columns. */
    private val preferenceUpdateAdapter: EntityDeleteOrUpdateAdapter<LibraryPreferenceEntity> =
        object : EntityDeleteOrUpdateAdapter<LibraryPreferenceEntity>() {
            override fun createQuery(): String =
                "UPDATE `library_preferences` SET `id` = ?,`key` = ?,`value` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: LibraryPreferenceEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.key)
                statement.bindText(3, entity.value)
                statement.bindText(4, entity.id)
            }
        }

    /**
     * Upsert of a preference row: the plain INSERT of EntityInsertAdapter kind 10, and an update by
     * id when that id already exists.
     */
    @Suppress("UNCHECKED_CAST")
    val preferenceUpsertAdapter: EntityUpsertAdapter<LibraryPreferenceEntity> = EntityUpsertAdapter(
        EntityInsertAdapter(this, 10) as androidx.room.EntityInsertAdapter<LibraryPreferenceEntity>,
        preferenceUpdateAdapter,
    )

    /** Every preference row, sorted by key (the query LibraryPreferenceDao.observeAll runs). */
    fun readAllPreferences(connection: SQLiteConnection): List<LibraryPreferenceEntity> {
        val _stmt = connection.prepare("SELECT * FROM library_preferences ORDER BY `key` ASC")
        try {
            val idIndex = getColumnIndexOrThrow(_stmt, "id")
            val keyIndex = getColumnIndexOrThrow(_stmt, "key")
            val valueIndex = getColumnIndexOrThrow(_stmt, "value")
            val _result = ArrayList<LibraryPreferenceEntity>()
            while (_stmt.step()) {
                _result.add(LibraryPreferenceEntity(_stmt.getText(idIndex), _stmt.getText(keyIndex), _stmt.getText(valueIndex)))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /** The delete DatabaseQuery kind 4 runs, moved here unchanged. */
        @JvmStatic
        fun deleteIdentitiesOfServer(connection: SQLiteConnection, serverId: String) {
            val statement = connection.prepare("DELETE FROM media_identities WHERE serverId = ?")
            try {
                statement.bindText(1, serverId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}

/** The name ServerIdentityResolver takes this DAO by (graph case 67 passes database.playbackDao()). */
typealias AppDispatchers = PlaybackDao
