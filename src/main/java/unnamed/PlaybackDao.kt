package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity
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
    }
}
