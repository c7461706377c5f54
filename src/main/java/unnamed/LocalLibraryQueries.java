/*
 * Reads the local library from SQLite through static methods. Two queries return every
 * playback-history row or every favorite, each joined through local_media_index to local_sources,
 * and a third keeps only the newest twelve plays of each source; one more statement deletes a
 * history row. Each read prepares one statement on the caller's connection, steps through its
 * rows, maps the columns by position into row objects and closes the statement in a finally block.
 * No state is kept between calls, and the caller owns the connection and any transaction around
 * it.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * The local library's joined reads (moved out of QueryLambda kinds 11 and 13): each row of
 * local_playback_history or local_favorites with its media entry and source. Each runs on the
 * connection it is given and closes its statement.
 */
public final class LocalLibraryQueries {

    /**
     * Only static methods live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private LocalLibraryQueries() {
    }

    /** All playback history, newest play first (QueryLambda kind 11). */
    public static ArrayList readPlaybackHistory(SQLiteConnection input) {
        SQLiteConnection database = (SQLiteConnection) input;
        // Calling getClass throws NullPointerException at once when the connection is null, before
        // any statement is prepared.
        database.getClass();
        // The INNER JOINs drop any history row whose mediaKey has no local_media_index entry, or
        // whose media names a missing source. The leading newline and spaces in the SQL are only
        // whitespace to SQLite.
        SQLiteStatement statement = database.prepare("\n        " + "SELECT\n" + "            h.playbackKey AS playbackKey, h.mediaKey AS mediaKey, m.sourceKey AS sourceKey,\n" + "            s.sourceType AS sourceType, s.sourceId AS sourceId,\n" + "            s.displayName AS sourceName, s.iconUrl AS sourceIconUrl,\n" + "            s.iconName AS sourceIconName, m.mediaId AS mediaId,\n" + "            m.title AS title, m.subtitle AS subtitle, m.posterUrl AS posterUrl,\n" + "            m.mediaType AS mediaType, m.detailLocator AS detailLocator,\n" + "            h.playableId AS playableId, h.seasonNumber AS seasonNumber,\n" + "            h.episodeNumber AS episodeNumber, h.episodeTitle AS episodeTitle,\n" + "            h.positionMillis AS positionMillis, h.durationMillis AS durationMillis,\n" + "            h.completed AS completed, h.lastPlayedAt AS lastPlayedAt\n" + "        FROM local_playback_history h\n" + "        INNER JOIN local_media_index m ON m.mediaKey = h.mediaKey\n" + "        INNER JOIN local_sources s ON s.sourceKey = m.sourceKey\n" + "        ORDER BY h.lastPlayedAt DESC\n" + "        ");
        ArrayList list;
        // From here on the statement is open, so the finally block closes it even when stepping or
        // building a row throws; the exception then reaches the caller and no partial list is
        // returned.
        try {
            list = new ArrayList();
            // step returns true for each result row and false once they run out, so an empty table
            // gives an empty list.
            while (statement.step()) {
                // Column indexes are zero-based positions in the SELECT list, so inserting or
                // reordering a selected column means shifting every index after it.
                String playbackKey = statement.getText(0);
                String mediaKey = statement.getText(1);
                String sourceKey = statement.getText(2);
                String sourceType = statement.getText(3);
                String sourceId = statement.getText(4);
                String sourceName = statement.getText(5);
                // Nullable columns are tested with isNull first, so a SQL NULL comes back as Java
                // null instead of being read as text.
                String sourceIconUrl = statement.isNull(6) ? null : statement.getText(6);
                String sourceIconName = statement.isNull(7) ? null : statement.getText(7);
                String mediaId = statement.getText(8);
                String title = statement.getText(9);
                String subtitle = statement.isNull(10) ? null : statement.getText(10);
                String posterUrl = statement.isNull(11) ? null : statement.getText(11);
                String mediaType = statement.isNull(12) ? null : statement.getText(12);
                String detailLocator = statement.isNull(13) ? null : statement.getText(13);
                String playableId = statement.getText(14);
                // Season and episode are read as longs and narrowed to int, and a NULL season or
                // episode stays null.
                Integer seasonNumber = statement.isNull(15)
                        ? null
                        : (int) statement.getLong(15);
                Integer episodeNumber = statement.isNull(16)
                        ? null
                        : (int) statement.getLong(16);
                String episodeTitle = statement.isNull(17) ? null : statement.getText(17);
                long positionMillis = statement.getLong(18);
                // The isNull check keeps an unknown duration as null; read through getLong alone,
                // a NULL would come back as 0.
                Long durationMillis = statement.isNull(19) ? null : statement.getLong(19);
                // completed is stored as an integer flag: 0 maps to false and any other value,
                // such as 1, maps to true.
                boolean completed = (int) statement.getLong(20) != 0;
                long lastPlayedAt = statement.getLong(21);
                // The constructor arguments follow the SELECT order, which is also the field order
                // of LocalPlaybackHistoryRow.
                list.add(
                        new LocalPlaybackHistoryRow(
                                playbackKey,
                                mediaKey,
                                sourceKey,
                                sourceType,
                                sourceId,
                                sourceName,
                                sourceIconUrl,
                                sourceIconName,
                                mediaId,
                                title,
                                subtitle,
                                posterUrl,
                                mediaType,
                                detailLocator,
                                playableId,
                                seasonNumber,
                                episodeNumber,
                                episodeTitle,
                                positionMillis,
                                durationMillis,
                                completed,
                                lastPlayedAt
                        )
                );
            }
        } finally {
            statement.close();
        }
        // The list holds rows in query order, and callers receive a raw ArrayList whose elements
        // are LocalPlaybackHistoryRow.
        return list;
    }

    /** Every favorite, most recently favorited first (QueryLambda kind 13). */
    public static ArrayList readFavorites(SQLiteConnection input) {
        SQLiteConnection database = (SQLiteConnection) input;
        // Same early null check as in readPlaybackHistory.
        database.getClass();
        // Only favorites whose media entry and source both exist come back, because of the two
        // INNER JOINs.
        SQLiteStatement statement = database.prepare("\n        " + "SELECT\n" + "            m.mediaKey AS mediaKey, m.sourceKey AS sourceKey,\n" + "            s.sourceType AS sourceType, s.sourceId AS sourceId,\n" + "            s.displayName AS sourceName, s.iconUrl AS sourceIconUrl,\n" + "            s.iconName AS sourceIconName, m.mediaId AS mediaId,\n" + "            m.title AS title, m.subtitle AS subtitle, m.posterUrl AS posterUrl,\n" + "            m.mediaType AS mediaType, m.detailLocator AS detailLocator,\n" + "            f.favoritedAt AS favoritedAt\n" + "        FROM local_favorites f\n" + "        INNER JOIN local_media_index m ON m.mediaKey = f.mediaKey\n" + "        INNER JOIN local_sources s ON s.sourceKey = m.sourceKey\n" + "        ORDER BY f.favoritedAt DESC\n" + "        ");
        ArrayList list;
        try {
            list = new ArrayList();
            while (statement.step()) {
                // There is no playbackKey column here, so each position is one lower than the same
                // field in the history reads.
                String mediaKey = statement.getText(0);
                String sourceKey = statement.getText(1);
                String sourceType = statement.getText(2);
                String sourceId = statement.getText(3);
                String sourceName = statement.getText(4);
                String sourceIconUrl = statement.isNull(5) ? null : statement.getText(5);
                String sourceIconName = statement.isNull(6) ? null : statement.getText(6);
                String mediaId = statement.getText(7);
                String title = statement.getText(8);
                String subtitle = statement.isNull(9) ? null : statement.getText(9);
                String posterUrl = statement.isNull(10) ? null : statement.getText(10);
                String mediaType = statement.isNull(11) ? null : statement.getText(11);
                String detailLocator = statement.isNull(12) ? null : statement.getText(12);
                // favoritedAt is read without an isNull check, and it is the value the query sorts
                // on, newest first.
                long favoritedAt = statement.getLong(13);
                // Arguments go to LocalFavoriteRecord in the same order as the SELECT list.
                list.add(
                        new LocalFavoriteRecord(
                                mediaKey,
                                sourceKey,
                                sourceType,
                                sourceId,
                                sourceName,
                                sourceIconUrl,
                                sourceIconName,
                                mediaId,
                                title,
                                subtitle,
                                posterUrl,
                                mediaType,
                                detailLocator,
                                favoritedAt
                        )
                );
            }
        } finally {
            statement.close();
        }
        // Returns the filled list, which is empty when there are no favorites.
        return list;
    }

    /**
     * The newest plays of each source, at most 12 per source, newest first (QueryLambda kind 14).
     */
    public static ArrayList readRecentPlaybackPerSource(SQLiteConnection input) {
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();
        // For each history row h, the subquery counts plays with the same sourceKey that rank
        // ahead of it: those played later, or played at the same moment with a smaller
        // playbackKey. h is kept when fewer rows than the bound limit rank ahead. With the limit
        // of 12, a source with 15 plays keeps the rows whose counts are 0 through 11 and drops its
        // three oldest. While playbackKey values are distinct, the tie-break makes the ranking
        // strict, so equal timestamps cannot let a thirteenth row through; the ORDER BY uses the
        // same tie-break.
        SQLiteStatement statement = database.prepare("\n        " + "SELECT\n" + "            h.playbackKey AS playbackKey, h.mediaKey AS mediaKey, m.sourceKey AS sourceKey,\n" + "            s.sourceType AS sourceType, s.sourceId AS sourceId,\n" + "            s.displayName AS sourceName, s.iconUrl AS sourceIconUrl,\n" + "            s.iconName AS sourceIconName, m.mediaId AS mediaId,\n" + "            m.title AS title, m.subtitle AS subtitle, m.posterUrl AS posterUrl,\n" + "            m.mediaType AS mediaType, m.detailLocator AS detailLocator,\n" + "            h.playableId AS playableId, h.seasonNumber AS seasonNumber,\n" + "            h.episodeNumber AS episodeNumber, h.episodeTitle AS episodeTitle,\n" + "            h.positionMillis AS positionMillis, h.durationMillis AS durationMillis,\n" + "            h.completed AS completed, h.lastPlayedAt AS lastPlayedAt\n" + "        FROM local_playback_history h\n" + "        INNER JOIN local_media_index m ON m.mediaKey = h.mediaKey\n" + "        INNER JOIN local_sources s ON s.sourceKey = m.sourceKey\n" + "        WHERE (\n" + "            SELECT COUNT(*)\n" + "            FROM local_playback_history newer\n" + "            WHERE newer.sourceKey = h.sourceKey\n" + "              AND (\n" + "                    newer.lastPlayedAt > h.lastPlayedAt\n" + "                    OR (newer.lastPlayedAt = h.lastPlayedAt AND newer.playbackKey < h.playbackKey)\n" + "              )\n" + "        ) < ?\n" + "        ORDER BY h.lastPlayedAt DESC, h.playbackKey ASC\n" + "        ");
        ArrayList list;
        try {
            // Binds the per-source cap to the single ? placeholder. Bind indexes start at 1,
            // unlike the zero-based column reads.
            statement.bindLong(1, 12L);
            list = new ArrayList();
            // Rows arrive newest first across all sources rather than grouped by source, and each
            // is mapped exactly as in readPlaybackHistory.
            while (statement.step()) {
                String playbackKey = statement.getText(0);
                String mediaKey = statement.getText(1);
                String sourceKey = statement.getText(2);
                String sourceType = statement.getText(3);
                String sourceId = statement.getText(4);
                String sourceName = statement.getText(5);
                String sourceIconUrl = statement.isNull(6) ? null : statement.getText(6);
                String sourceIconName = statement.isNull(7) ? null : statement.getText(7);
                String mediaId = statement.getText(8);
                String title = statement.getText(9);
                String subtitle = statement.isNull(10) ? null : statement.getText(10);
                String posterUrl = statement.isNull(11) ? null : statement.getText(11);
                String mediaType = statement.isNull(12) ? null : statement.getText(12);
                String detailLocator = statement.isNull(13) ? null : statement.getText(13);
                String playableId = statement.getText(14);
                Integer seasonNumber = statement.isNull(15)
                        ? null
                        : (int) statement.getLong(15);
                Integer episodeNumber = statement.isNull(16)
                        ? null
                        : (int) statement.getLong(16);
                String episodeTitle = statement.isNull(17) ? null : statement.getText(17);
                long positionMillis = statement.getLong(18);
                Long durationMillis = statement.isNull(19) ? null : statement.getLong(19);
                boolean completed = (int) statement.getLong(20) != 0;
                long lastPlayedAt = statement.getLong(21);
                list.add(
                        new LocalPlaybackHistoryRow(
                                playbackKey,
                                mediaKey,
                                sourceKey,
                                sourceType,
                                sourceId,
                                sourceName,
                                sourceIconUrl,
                                sourceIconName,
                                mediaId,
                                title,
                                subtitle,
                                posterUrl,
                                mediaType,
                                detailLocator,
                                playableId,
                                seasonNumber,
                                episodeNumber,
                                episodeTitle,
                                positionMillis,
                                durationMillis,
                                completed,
                                lastPlayedAt
                        )
                );
            }
        } finally {
            // Closed on every path, including a failed bind.
            statement.close();
        }
        // The result holds at most 12 rows for each source, so its size is at most 12 times the
        // number of sources that have history.
        return list;
    }

    /** Deletes one playback history row by its playbackKey; no match is a no-op. */
    public static Object deletePlaybackHistory(SQLiteConnection connection, String playbackKey) {
        // The key is bound as a parameter instead of being joined into the SQL text, so any
        // characters in it are matched literally.
        SQLiteStatement statement = connection.prepare("DELETE FROM local_playback_history WHERE playbackKey = ?");
        try {
            statement.bindText(1, playbackKey);
            // A single step runs the DELETE; it produces no rows, so its boolean result is not
            // needed.
            statement.step();
            // Returns Kotlin's Unit as the Object result; the finally block still closes the
            // statement before the value reaches the caller.
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
