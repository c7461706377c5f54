/*
 * Maps each row of one prepared SQLite statement to an EmbyMediaItemEntity, turning the stored
 * epoch millis into an Instant through InstantConverter, and closes the statement however the read
 * ends.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.lantatro.streama.core.database.entity.EmbyMediaItemEntity

/** Reads of the emby_media_items table (the media kept for offline use). */
object EmbyMediaItemQueries {

    /**
     * Every row, newest update first, then by title ignoring case. Columns are resolved by name
     * because SELECT * does not fix their order. A NULL updatedAt aborts the whole read instead of
     * skipping the row.
     */
    @JvmStatic
    fun readAll(connection: SQLiteConnection): List<EmbyMediaItemEntity> {
        val statement = connection.prepare("SELECT * FROM emby_media_items ORDER BY updatedAt DESC, title COLLATE NOCASE ASC")
        // The finally block closes the statement even when a missing column or a NULL updatedAt
        // throws below.
        try {
            // Each index is looked up once, before the loop, and a column the result lacks fails
            // the read at once.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val serverIdIndex = getColumnIndexOrThrow(statement, "serverId")
            val mediaIdentityIdIndex = getColumnIndexOrThrow(statement, "mediaIdentityId")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val itemTypeIndex = getColumnIndexOrThrow(statement, "itemType")
            val posterUrlIndex = getColumnIndexOrThrow(statement, "posterUrl")
            val backdropUrlIndex = getColumnIndexOrThrow(statement, "backdropUrl")
            val overviewIndex = getColumnIndexOrThrow(statement, "overview")
            val updatedAtIndex = getColumnIndexOrThrow(statement, "updatedAt")
            val list = ArrayList<EmbyMediaItemEntity>()
            while (statement.step()) {
                // A NULL column reaches the converter as null, and a null Instant throws, so one
                // such row ends the read and returns no partial list.
                val updatedAt = InstantConverter.fromEpochMillis(if (statement.isNull(updatedAtIndex)) null else statement.getLong(updatedAtIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                // The optional columns (mediaIdentityId, posterUrl, backdropUrl and overview) are
                // checked with isNull and become Kotlin null, while the others are read as text
                // directly.
                list.add(
                    EmbyMediaItemEntity(
                        statement.getText(idIndex),
                        statement.getText(serverIdIndex),
                        if (statement.isNull(mediaIdentityIdIndex)) null else statement.getText(mediaIdentityIdIndex),
                        statement.getText(titleIndex),
                        statement.getText(itemTypeIndex),
                        if (statement.isNull(posterUrlIndex)) null else statement.getText(posterUrlIndex),
                        if (statement.isNull(backdropUrlIndex)) null else statement.getText(backdropUrlIndex),
                        if (statement.isNull(overviewIndex)) null else statement.getText(overviewIndex),
                        updatedAt,
                    ),
                )
            }
            // An empty table gives an empty list, not null.
            return list
        } finally {
            statement.close()
        }
    }
}
