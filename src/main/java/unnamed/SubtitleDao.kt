package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.lantatro.streama.core.database.entity.TranslatedSubtitleEntity
import kotlin.reflect.KClass

/**
 * Data access for the cached_subtitles and translated_subtitles tables, built by StreamaDatabase_Impl through DaoFactory index 12. db is the
 * database its statements run on.
 */
class SubtitleDao(
    val db: RoomDatabase,
) {
    /** The translated_subtitles insert (EntityInsertAdapter kind 21, INSERT OR REPLACE). */
    @Suppress("UNCHECKED_CAST")
    private val translatedInsertAdapter: androidx.room.EntityInsertAdapter<TranslatedSubtitleEntity> =
        EntityInsertAdapter(this, 21) as androidx.room.EntityInsertAdapter<TranslatedSubtitleEntity>

    /**
     * The translation stored under the cache key, or null (MultiActionFunction case 0 is the
     * lowered form of this read).
     */
    suspend fun getByHash(cacheKey: String): TranslatedSubtitleEntity? =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM translated_subtitles WHERE cacheKey = ?")
            try {
                statement.bindText(1, cacheKey)
                val cacheKeyColumn = getColumnIndexOrThrow(statement, "cacheKey")
                val sourcePathColumn = getColumnIndexOrThrow(statement, "sourceSubtitlePath")
                val languageColumn = getColumnIndexOrThrow(statement, "targetLanguage")
                val displayModeColumn = getColumnIndexOrThrow(statement, "displayMode")
                val translatedPathColumn = getColumnIndexOrThrow(statement, "translatedFilePath")
                val translatedAtColumn = getColumnIndexOrThrow(statement, "translatedAt")
                val sourceCountColumn = getColumnIndexOrThrow(statement, "sourceCueCount")
                val translatedCountColumn = getColumnIndexOrThrow(statement, "translatedCueCount")
                val apiModelColumn = getColumnIndexOrThrow(statement, "apiModel")
                if (statement.step()) {
                    TranslatedSubtitleEntity(
                        statement.getText(cacheKeyColumn),
                        statement.getText(sourcePathColumn),
                        statement.getText(languageColumn),
                        statement.getText(displayModeColumn),
                        statement.getText(translatedPathColumn),
                        statement.getLong(translatedAtColumn),
                        statement.getLong(sourceCountColumn).toInt(),
                        statement.getLong(translatedCountColumn).toInt(),
                        statement.getText(apiModelColumn),
                    )
                } else {
                    null
                }
            } finally {
                statement.close()
            }
        }

    /** Stores one translation; a row with the same cache key is replaced. */
    suspend fun insert(entity: TranslatedSubtitleEntity) {
        performSuspending(db, false, true) { connection ->
            translatedInsertAdapter.insert(connection, entity)
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
