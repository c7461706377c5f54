/*
 * Packs many small single-argument operations into one function object: the constructor fixes a
 * string key and a kind number, and invoke switches on the kind to run the matching operation on
 * whatever argument it receives. Most kinds take an SQLite connection, prepare one statement, bind
 * the key as its only parameter, then either map rows to row or entity objects or run a DELETE and
 * return the shared unit value. Other kinds copy a playback snapshot with the key placed into one
 * field, merge text, build a cache key, or hand the key to helper queries and writers. The
 * argument type must match the kind, since each branch casts it without checking first.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.lantatro.streama.core.database.entity.EmbyMediaItemEntity;
import com.lantatro.streama.core.database.entity.MediaIdentityEntity;
import com.lantatro.streama.core.database.entity.OfflineMediaEntity;
import com.lantatro.streama.core.database.entity.PlaybackProgressEntity;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;
import com.lantatro.streama.core.database.entity.TraktCacheEntryEntity;

import java.time.Instant;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class DatabaseQuery implements Function1 {
    /**
     * The string each branch works with: bound as the sole SQL parameter, written into a snapshot
     * field, merged with incoming text, or used as a cache-key prefix.
     */
    public final String key;
    /**
     * Selects the branch of invoke; values 0 to 28 have their own cases, and any other value,
     * negatives included, falls to the default trakt cache lookup.
     */
    public final int kind;

    /**
     * Both fields are final, so one instance always runs the same operation with the same key.
     */
    public DatabaseQuery(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    /**
     * Joins the key, the params' number and name with underscores; e.g. key "show", number 2 and
     * name "Pilot" give "show_2_Pilot". The cast throws ClassCastException for any other argument
     * type.
     */
    private final Object buildCacheKey(Object obj) {
        CacheKeyParams cacheKeyParams = (CacheKeyParams) obj;
        return this.key + "_" + cacheKeyParams.number + "_" + cacheKeyParams.name;
    }

    /**
     * Each branch returns directly, so no case falls through into the next.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared result for branches that act only by side effect, such as DELETE statements and
        // writers.
        UnitValue unitValue = UnitValue.INSTANCE;
        String str = this.key;
        switch (this.kind) {
            case 0:
                SQLiteConnection appDatabase12 = (SQLiteConnection) obj;
                // getClass() serves as a null check here: a null connection throws
                // NullPointerException before any statement is prepared.
                appDatabase12.getClass();
                // Joins each history entry to its indexed media and that media's source, keeps
                // only rows of the given source, and orders the most recent play first.
                SQLiteStatement sqlStatementPrepare12 = appDatabase12.prepare("\n        SELECT\n            h.playbackKey AS playbackKey, h.mediaKey AS mediaKey, m.sourceKey AS sourceKey,\n            s.sourceType AS sourceType, s.sourceId AS sourceId,\n            s.displayName AS sourceName, s.iconUrl AS sourceIconUrl,\n            s.iconName AS sourceIconName, m.mediaId AS mediaId,\n            m.title AS title, m.subtitle AS subtitle, m.posterUrl AS posterUrl,\n            m.mediaType AS mediaType, m.detailLocator AS detailLocator,\n            h.playableId AS playableId, h.seasonNumber AS seasonNumber,\n            h.episodeNumber AS episodeNumber, h.episodeTitle AS episodeTitle,\n            h.positionMillis AS positionMillis, h.durationMillis AS durationMillis,\n            h.completed AS completed, h.lastPlayedAt AS lastPlayedAt\n        FROM local_playback_history h\n        INNER JOIN local_media_index m ON m.mediaKey = h.mediaKey\n        INNER JOIN local_sources s ON s.sourceKey = m.sourceKey\n        WHERE m.sourceKey = ?\n        ORDER BY h.lastPlayedAt DESC\n        ");
                try {
                    // Parameter indices start at 1, so this fills the single placeholder.
                    sqlStatementPrepare12.bindText(1, str);
                    ArrayList<LocalPlaybackHistoryRow> arrayList = new ArrayList<>();
                    while (sqlStatementPrepare12.step()) {
                        // Columns are read by position in SELECT order: nullable ones go through
                        // isNull so a SQL NULL becomes Java null, season and episode numbers are
                        // narrowed from long to int, and completed is true for any nonzero value,
                        // e.g. a stored 1 gives true and 0 gives false.
                        arrayList.add(new LocalPlaybackHistoryRow(sqlStatementPrepare12.getText(0), sqlStatementPrepare12.getText(1), sqlStatementPrepare12.getText(2), sqlStatementPrepare12.getText(3), sqlStatementPrepare12.getText(4), sqlStatementPrepare12.getText(5), sqlStatementPrepare12.isNull(6) ? null : sqlStatementPrepare12.getText(6), sqlStatementPrepare12.isNull(7) ? null : sqlStatementPrepare12.getText(7), sqlStatementPrepare12.getText(8), sqlStatementPrepare12.getText(9), sqlStatementPrepare12.isNull(10) ? null : sqlStatementPrepare12.getText(10), sqlStatementPrepare12.isNull(11) ? null : sqlStatementPrepare12.getText(11), sqlStatementPrepare12.isNull(12) ? null : sqlStatementPrepare12.getText(12), sqlStatementPrepare12.isNull(13) ? null : sqlStatementPrepare12.getText(13), sqlStatementPrepare12.getText(14), sqlStatementPrepare12.isNull(15) ? null : Integer.valueOf((int) sqlStatementPrepare12.getLong(15)), sqlStatementPrepare12.isNull(16) ? null : Integer.valueOf((int) sqlStatementPrepare12.getLong(16)), sqlStatementPrepare12.isNull(17) ? null : sqlStatementPrepare12.getText(17), sqlStatementPrepare12.getLong(18), sqlStatementPrepare12.isNull(19) ? null : Long.valueOf(sqlStatementPrepare12.getLong(19)), ((int) sqlStatementPrepare12.getLong(20)) != 0, sqlStatementPrepare12.getLong(21)));
                    }
                    // An empty list, not null, when the source has no history.
                    return arrayList;
                } finally {
                    // The finally block closes the statement on every path, including when a read
                    // or a constructor throws.
                    sqlStatementPrepare12.close();
                }
            case 1:
                SQLiteConnection appDatabase = (SQLiteConnection) obj;
                appDatabase.getClass();
                // Removes every history row whose sourceKey matches; no matching rows is not an
                // error.
                SQLiteStatement sqlStatementPrepare = appDatabase.prepare("DELETE FROM local_playback_history WHERE sourceKey = ?");
                try {
                    sqlStatementPrepare.bindText(1, str);
                    // A single step runs the whole DELETE; it returns no rows to read.
                    sqlStatementPrepare.step();
                    return unitValue;
                } finally {
                    sqlStatementPrepare.close();
                }
            case 2:
                SQLiteConnection appDatabase13 = (SQLiteConnection) obj;
                appDatabase13.getClass();
                // Looks up one favorite by media key through the same media and source joins;
                // LIMIT 1 caps the result at one row.
                SQLiteStatement sqlStatementPrepare13 = appDatabase13.prepare("\n        SELECT\n            m.mediaKey AS mediaKey, m.sourceKey AS sourceKey,\n            s.sourceType AS sourceType, s.sourceId AS sourceId,\n            s.displayName AS sourceName, s.iconUrl AS sourceIconUrl,\n            s.iconName AS sourceIconName, m.mediaId AS mediaId,\n            m.title AS title, m.subtitle AS subtitle, m.posterUrl AS posterUrl,\n            m.mediaType AS mediaType, m.detailLocator AS detailLocator,\n            f.favoritedAt AS favoritedAt\n        FROM local_favorites f\n        INNER JOIN local_media_index m ON m.mediaKey = f.mediaKey\n        INNER JOIN local_sources s ON s.sourceKey = m.sourceKey\n        WHERE f.mediaKey = ?\n        LIMIT 1\n        ");
                try {
                    sqlStatementPrepare13.bindText(1, str);
                    LocalFavoriteRow localFavoriteRow = null;
                    if (sqlStatementPrepare13.step()) {
                        localFavoriteRow = new LocalFavoriteRow(sqlStatementPrepare13.getText(0), sqlStatementPrepare13.getText(1), sqlStatementPrepare13.getText(2), sqlStatementPrepare13.getText(3), sqlStatementPrepare13.getText(4), sqlStatementPrepare13.isNull(5) ? null : sqlStatementPrepare13.getText(5), sqlStatementPrepare13.isNull(6) ? null : sqlStatementPrepare13.getText(6), sqlStatementPrepare13.getText(7), sqlStatementPrepare13.getText(8), sqlStatementPrepare13.isNull(9) ? null : sqlStatementPrepare13.getText(9), sqlStatementPrepare13.isNull(10) ? null : sqlStatementPrepare13.getText(10), sqlStatementPrepare13.isNull(11) ? null : sqlStatementPrepare13.getText(11), sqlStatementPrepare13.isNull(12) ? null : sqlStatementPrepare13.getText(12), sqlStatementPrepare13.getLong(13));
                    }
                    // Null when the media is not a favorite or its media or source row is absent,
                    // since the inner joins drop such rows.
                    return localFavoriteRow;
                } finally {
                    sqlStatementPrepare13.close();
                }
            case 3:
                SQLiteConnection appDatabase14 = (SQLiteConnection) obj;
                appDatabase14.getClass();
                // Removes history entries whose playbackKey equals the key.
                SQLiteStatement sqlStatementPrepare14 = appDatabase14.prepare("DELETE FROM local_playback_history WHERE playbackKey = ?");
                try {
                    sqlStatementPrepare14.bindText(1, str);
                    sqlStatementPrepare14.step();
                    return unitValue;
                } finally {
                    sqlStatementPrepare14.close();
                }
            case 4:
                SQLiteConnection appDatabase15 = (SQLiteConnection) obj;
                appDatabase15.getClass();
                // Hands this connection and the key to the playback helper, which deletes the
                // identities for that server.
                PlaybackDao.deleteIdentitiesOfServer(appDatabase15, str);
                return unitValue;
            case 5:
                // Cases 5 and 6 pass the argument on uncast, so any cast happens inside the
                // helpers, and their result is returned as is.
                return ServerMediaQueries.readServerIdentities(obj, str);
            case 6:
                return ServerMediaQueries.readServerItems(obj, str);
            case 7:
                // Copies the snapshot with one string field replaced; the masks mark every other field as unchanged.
                return PlaybackSnapshot.copy$default((PlaybackSnapshot) obj, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0,
                        0.0, null, null, null, null, 0L, 0.0, null, null, null, 0L, null, null, null, null,
                        str, 0.0F, 0L, Integer.MAX_VALUE, 3);
            // Cases 8 to 14 follow the pattern of case 7: the key goes into a different string
            // argument position with its own mask, so each case sets a different field.
            case 8:
                return PlaybackSnapshot.copy$default((PlaybackSnapshot) obj, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0,
                        0.0, null, str, null, null, 0L, 0.0, null, null, null, 0L, null, null, null, null,
                        null, 0.0F, 0L, -262145, 3);
            case 9:
                return PlaybackSnapshot.copy$default((PlaybackSnapshot) obj, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0,
                        0.0, str, null, null, null, 0L, 0.0, null, null, null, 0L, null, null, null, null,
                        null, 0.0F, 0L, -131073, 3);
            case 10:
                return PlaybackSnapshot.copy$default((PlaybackSnapshot) obj, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0,
                        0.0, null, null, str, null, 0L, 0.0, null, null, null, 0L, null, null, null, null,
                        null, 0.0F, 0L, -524289, 3);
            case 11:
                return PlaybackSnapshot.copy$default((PlaybackSnapshot) obj, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0,
                        0.0, null, null, null, str, 0L, 0.0, null, null, null, 0L, null, null, null, null,
                        null, 0.0F, 0L, -1048577, 3);
            case 12:
                return PlaybackSnapshot.copy$default((PlaybackSnapshot) obj, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0,
                        0.0, null, null, null, null, 0L, 0.0, str, null, null, 0L, null, null, null, null,
                        null, 0.0F, 0L, -8388609, 3);
            case 13:
                return PlaybackSnapshot.copy$default((PlaybackSnapshot) obj, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0,
                        0.0, null, null, null, null, 0L, 0.0, null, str, null, 0L, null, null, null, null,
                        null, 0.0F, 0L, -16777217, 3);
            case 14:
                return PlaybackSnapshot.copy$default((PlaybackSnapshot) obj, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0,
                        0.0, null, null, null, null, 0L, 0.0, null, null, str, 0L, null, null, null, null,
                        null, 0.0F, 0L, -33554433, 3);
            case 15:
                SQLiteConnection appDatabase2 = (SQLiteConnection) obj;
                appDatabase2.getClass();
                // The query has no LIMIT, but only the first row, if any, is read.
                SQLiteStatement sqlStatementPrepare2 = appDatabase2.prepare("SELECT * FROM offline_media WHERE mediaItemId = ?");
                try {
                    sqlStatementPrepare2.bindText(1, str);
                    // Columns are located by name because SELECT * fixes no order; a missing
                    // column throws instead of misreading data.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare2, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare2, "mediaItemId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare2, "serverId");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare2, "title");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare2, "posterUrl");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare2, "localFilePath");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare2, "fileSize");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare2, "downloadedAt");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare2, "subtitlePaths");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare2, "danmakuEpisodeId");
                    OfflineMediaEntity offlineMediaEntity = null;
                    if (sqlStatementPrepare2.step()) {
                        // posterUrl and danmakuEpisodeId may be NULL and become Java null; the
                        // other text and long columns are read directly.
                        offlineMediaEntity = new OfflineMediaEntity(sqlStatementPrepare2.getText(columnIndexOrThrow), sqlStatementPrepare2.getText(columnIndexOrThrow2), sqlStatementPrepare2.getText(columnIndexOrThrow3), sqlStatementPrepare2.getText(columnIndexOrThrow4), sqlStatementPrepare2.isNull(columnIndexOrThrow5) ? null : sqlStatementPrepare2.getText(columnIndexOrThrow5), sqlStatementPrepare2.getText(columnIndexOrThrow6), sqlStatementPrepare2.getLong(columnIndexOrThrow7), sqlStatementPrepare2.getLong(columnIndexOrThrow8), sqlStatementPrepare2.getText(columnIndexOrThrow9), sqlStatementPrepare2.isNull(columnIndexOrThrow10) ? null : sqlStatementPrepare2.getText(columnIndexOrThrow10));
                    }
                    // Null when no offline record exists for the media item.
                    return offlineMediaEntity;
                } finally {
                    sqlStatementPrepare2.close();
                }
            case 16:
                SQLiteConnection appDatabase3 = (SQLiteConnection) obj;
                appDatabase3.getClass();
                // Removes the offline records stored for this media item.
                SQLiteStatement sqlStatementPrepare3 = appDatabase3.prepare("DELETE FROM offline_media WHERE mediaItemId = ?");
                try {
                    sqlStatementPrepare3.bindText(1, str);
                    sqlStatementPrepare3.step();
                    return unitValue;
                } finally {
                    sqlStatementPrepare3.close();
                }
            case 17:
                SQLiteConnection appDatabase4 = (SQLiteConnection) obj;
                appDatabase4.getClass();
                // key is backquoted because KEY is an SQL keyword.
                SQLiteStatement sqlStatementPrepare4 = appDatabase4.prepare("SELECT * FROM playback_progress WHERE `key` = ? LIMIT 1");
                try {
                    sqlStatementPrepare4.bindText(1, str);
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "key");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "serverId");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "itemId");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "userId");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "title");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "posterUrl");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "positionTicks");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "runTimeTicks");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "isPaused");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "isWatched");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "itemType");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "remoteSyncPending");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare4, "updatedAt");
                    PlaybackProgressEntity playbackProgressEntity = null;
                    if (sqlStatementPrepare4.step()) {
                        String text7 = sqlStatementPrepare4.getText(columnIndexOrThrow11);
                        String text8 = sqlStatementPrepare4.getText(columnIndexOrThrow12);
                        String text9 = sqlStatementPrepare4.getText(columnIndexOrThrow13);
                        String text10 = sqlStatementPrepare4.getText(columnIndexOrThrow14);
                        String text11 = sqlStatementPrepare4.getText(columnIndexOrThrow15);
                        String text12 = sqlStatementPrepare4.isNull(columnIndexOrThrow16) ? null : sqlStatementPrepare4.getText(columnIndexOrThrow16);
                        long j2 = sqlStatementPrepare4.getLong(columnIndexOrThrow17);
                        // runTimeTicks may be NULL and then gives a null Long, while positionTicks
                        // is read as a plain long.
                        Long lValueOf2 = sqlStatementPrepare4.isNull(columnIndexOrThrow18) ? null : Long.valueOf(sqlStatementPrepare4.getLong(columnIndexOrThrow18));
                        // The flags are stored as integers; any nonzero value reads as true.
                        boolean z = ((int) sqlStatementPrepare4.getLong(columnIndexOrThrow19)) != 0;
                        boolean z2 = ((int) sqlStatementPrepare4.getLong(columnIndexOrThrow20)) != 0;
                        String text13 = sqlStatementPrepare4.isNull(columnIndexOrThrow21) ? null : sqlStatementPrepare4.getText(columnIndexOrThrow21);
                        boolean z3 = ((int) sqlStatementPrepare4.getLong(columnIndexOrThrow22)) != 0;
                        // updatedAt is handed to the converter as a nullable Long, so a SQL NULL
                        // reaches it as null.
                        Instant instant = InstantConverter.toInstant(sqlStatementPrepare4.isNull(columnIndexOrThrow23) ? null : Long.valueOf(sqlStatementPrepare4.getLong(columnIndexOrThrow23)));
                        // The entity needs a timestamp, so a null result aborts the read with
                        // IllegalStateException; the finally block still closes the statement.
                        if (instant == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        playbackProgressEntity = new PlaybackProgressEntity(text7, text8, text9, text10, text11, text12, j2, lValueOf2, z, z2, text13, z3, instant);
                    }
                    return playbackProgressEntity;
                } finally {
                    sqlStatementPrepare4.close();
                }
            case 18:
                SQLiteConnection appDatabase5 = (SQLiteConnection) obj;
                appDatabase5.getClass();
                // Removes all progress rows for the server named by the key.
                SQLiteStatement sqlStatementPrepare5 = appDatabase5.prepare("DELETE FROM playback_progress WHERE serverId = ?");
                try {
                    sqlStatementPrepare5.bindText(1, str);
                    sqlStatementPrepare5.step();
                    return unitValue;
                } finally {
                    sqlStatementPrepare5.close();
                }
            case 19:
                // The argument here is a Compose semantics receiver, not a connection; the key is
                // passed to the writer along with it.
                DataWriterKt.writeResetEpisodesCache(str, (SemanticsPropertyReceiver) obj);
                return unitValue;
            case 20:
                SQLiteConnection appDatabase6 = (SQLiteConnection) obj;
                appDatabase6.getClass();
                // Clears every resume item stored for the server.
                SQLiteStatement sqlStatementPrepare6 = appDatabase6.prepare("DELETE FROM resume_items WHERE serverId = ?");
                try {
                    sqlStatementPrepare6.bindText(1, str);
                    sqlStatementPrepare6.step();
                    return unitValue;
                } finally {
                    sqlStatementPrepare6.close();
                }
            case 21:
                // Cases 21 to 23 forward the uncast argument and the key to the store helpers and
                // return whatever those return.
                return AppStore.deleteLogs(obj, str);
            case 22:
                return AppStore.deleteById(obj, str);
            case 23:
                return AppStore.readById(obj, str);
            case 24:
                DataWriterKt.writeResetEpisodesCache(str, (SemanticsPropertyReceiver) obj);
                return unitValue;
            case 25:
                // Casts the argument to a connection and lets the addon helper delete by the key;
                // the helper's own result, if any, is not passed back.
                AddonDatabase.deleteById((SQLiteConnection) obj, str);
                return unitValue;
            case 26:
                // Either replaces the accumulated text with the new chunk (when it is at least as long) or appends the chunk.
                String chunk = (String) obj;
                // Worked example with key "abc": a chunk "de" that counts as a replacement is
                // shorter than 3 characters, so "abc" comes back unchanged; a chunk "abcdef" that
                // counts as a replacement is returned whole; a chunk "de" that does not count
                // gives "abcde".
                if (TextChecks.isReplacement(chunk)) {
                    if (chunk.length() >= str.length()) {
                        str = chunk;
                    }
                } else {
                    // concat builds a new string; the key field itself stays unchanged, so the
                    // merged text exists only in the return value.
                    str = str.concat(chunk);
                }
                return str;
            case 27:
                // The argument must be a CacheKeyParams; see buildCacheKey.
                return buildCacheKey(obj);
            case 28:
                SQLiteConnection appDatabase10 = (SQLiteConnection) obj;
                appDatabase10.getClass();
                // Drops the cached response stored under this cache key.
                SQLiteStatement sqlStatementPrepare10 = appDatabase10.prepare("DELETE FROM trakt_cache_entries WHERE cacheKey = ?");
                try {
                    sqlStatementPrepare10.bindText(1, str);
                    sqlStatementPrepare10.step();
                    return unitValue;
                } finally {
                    sqlStatementPrepare10.close();
                }
            default:
                SQLiteConnection appDatabase11 = (SQLiteConnection) obj;
                appDatabase11.getClass();
                // Reads the cached entry for the key, locating columns by name because SELECT * is
                // used.
                SQLiteStatement sqlStatementPrepare11 = appDatabase11.prepare("SELECT * FROM trakt_cache_entries WHERE cacheKey = ? LIMIT 1");
                try {
                    sqlStatementPrepare11.bindText(1, str);
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare11, "cacheKey");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare11, "responseJson");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare11, "updatedAt");
                    TraktCacheEntryEntity traktCacheEntryEntity = null;
                    if (sqlStatementPrepare11.step()) {
                        String text14 = sqlStatementPrepare11.getText(columnIndexOrThrow24);
                        String text15 = sqlStatementPrepare11.getText(columnIndexOrThrow25);
                        Instant instant2 = InstantConverter.toInstant(sqlStatementPrepare11.isNull(columnIndexOrThrow26) ? null : Long.valueOf(sqlStatementPrepare11.getLong(columnIndexOrThrow26)));
                        // A row without a usable updatedAt cannot form an entity, so the read
                        // fails with IllegalStateException instead.
                        if (instant2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        traktCacheEntryEntity = new TraktCacheEntryEntity(text14, text15, instant2);
                    }
                    // Null on a cache miss.
                    return traktCacheEntryEntity;
                } finally {
                    sqlStatementPrepare11.close();
                }
        }
    }

    /**
     * Stores key and kind just as the two-argument constructor does.
     */
    public DatabaseQuery(String str, Object obj, int i) {
        this.kind = i;
        this.key = str;
    }
}
