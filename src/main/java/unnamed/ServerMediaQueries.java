/*
 * Reads one server's rows from two tables over a raw SQLite connection. Each method prepares one
 * parameterised query, binds the server id and resolves the column indexes by name. It then steps
 * through the result, mapping each row to an entity in a new list. The two methods share no state,
 * and each closes its own statement in a finally block. The caller passes the connection as a
 * plain Object, which must be a SQLiteConnection.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.lantatro.streama.core.database.entity.EmbyMediaItemEntity;
import com.lantatro.streama.core.database.entity.MediaIdentityEntity;

import java.time.Instant;
import java.util.ArrayList;

/**
 * One server's media rows (moved from DatabaseQuery kinds 5 and 6): its media identities and the
 * media items kept for it, as the home page reads them.
 */
public final class ServerMediaQueries {
    /**
     * The private constructor means the class is only a holder for its static readers.
     */
    private ServerMediaQueries() {
    }

    /** The server's media identities, by provider and then remoteMediaId. */
    public static ArrayList<MediaIdentityEntity> readServerIdentities(Object obj, String str) {
        // A non-connection argument fails here with ClassCastException, before any statement is
        // prepared.
        SQLiteConnection appDatabase16 = (SQLiteConnection) obj;
        // A null obj passes the cast, so this call is what fails it early, with
        // NullPointerException.
        appDatabase16.getClass();
        // Rows are ordered by provider, then remoteMediaId, so the list order is stable
        // for a given server.
        SQLiteStatement sqlStatementPrepare16 = appDatabase16.prepare("SELECT * FROM media_identities WHERE serverId = ? ORDER BY provider ASC, remoteMediaId ASC");
        // The try starts right after prepare, so the statement is closed on every exit, including
        // a failed bind or a missing column.
        try {
            // The server id is the query's only parameter, at index 1.
            sqlStatementPrepare16.bindText(1, str);
            // serverId, libraryId and metadataJson may be NULL and are passed through as
            // null.
            int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare16, "id");
            // Indexes are looked up by name once, before stepping. A column missing from the table
            // fails here instead of inside the row loop.
            int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare16, "serverId");
            int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare16, "sourceType");
            int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare16, "provider");
            int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare16, "remoteMediaId");
            int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare16, "libraryId");
            int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare16, "metadataJson");
            ArrayList<MediaIdentityEntity> arrayList2 = new ArrayList<>();
            // step() returns false once the rows run out, so a server with no identities gives an
            // empty list rather than null.
            while (sqlStatementPrepare16.step()) {
                // The arguments follow the constructor's order: id, serverId, sourceType,
                // provider, remoteMediaId, libraryId, metadataJson. id, sourceType, provider and
                // remoteMediaId are read without a null check.
                arrayList2.add(new MediaIdentityEntity(sqlStatementPrepare16.getText(columnIndexOrThrow27), sqlStatementPrepare16.isNull(columnIndexOrThrow28) ? null : sqlStatementPrepare16.getText(columnIndexOrThrow28), sqlStatementPrepare16.getText(columnIndexOrThrow29), sqlStatementPrepare16.getText(columnIndexOrThrow30), sqlStatementPrepare16.getText(columnIndexOrThrow31), sqlStatementPrepare16.isNull(columnIndexOrThrow32) ? null : sqlStatementPrepare16.getText(columnIndexOrThrow32), sqlStatementPrepare16.isNull(columnIndexOrThrow33) ? null : sqlStatementPrepare16.getText(columnIndexOrThrow33)));
            }
            return arrayList2;
        } finally {
            // Only the statement is released; the connection stays open for the caller.
            sqlStatementPrepare16.close();
        }
    }

    /** The server's media items, newest update first, then by title ignoring case. */
    public static ArrayList<EmbyMediaItemEntity> readServerItems(Object obj, String str) {
        // This fails on a wrong or null argument the same way as in readServerIdentities.
        SQLiteConnection appDatabase17 = (SQLiteConnection) obj;
        appDatabase17.getClass();
        // Newest updates come first; ties are ordered by title ignoring case.
        SQLiteStatement sqlStatementPrepare17 = appDatabase17.prepare("SELECT * FROM emby_media_items WHERE serverId = ? ORDER BY updatedAt DESC, title COLLATE NOCASE ASC");
        try {
            // As above, the server id is the only bound parameter.
            sqlStatementPrepare17.bindText(1, str);
            // The indexes are resolved once, before the loop. A column that is not in the table
            // fails before any row is read.
            int columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare17, "id");
            int columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare17, "serverId");
            int columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare17, "mediaIdentityId");
            int columnIndexOrThrow37 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare17, "title");
            int columnIndexOrThrow38 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare17, "itemType");
            int columnIndexOrThrow39 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare17, "posterUrl");
            int columnIndexOrThrow40 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare17, "backdropUrl");
            int columnIndexOrThrow41 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare17, "overview");
            int columnIndexOrThrow42 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare17, "updatedAt");
            ArrayList<EmbyMediaItemEntity> arrayList3 = new ArrayList<>();
            while (sqlStatementPrepare17.step()) {
                // id, serverId, title and itemType are read directly, while mediaIdentityId,
                // posterUrl, backdropUrl and overview become null for NULL columns.
                String text16 = sqlStatementPrepare17.getText(columnIndexOrThrow34);
                String text17 = sqlStatementPrepare17.getText(columnIndexOrThrow35);
                String text18 = sqlStatementPrepare17.isNull(columnIndexOrThrow36) ? null : sqlStatementPrepare17.getText(columnIndexOrThrow36);
                String text19 = sqlStatementPrepare17.getText(columnIndexOrThrow37);
                String text20 = sqlStatementPrepare17.getText(columnIndexOrThrow38);
                String text21 = sqlStatementPrepare17.isNull(columnIndexOrThrow39) ? null : sqlStatementPrepare17.getText(columnIndexOrThrow39);
                String text22 = sqlStatementPrepare17.isNull(columnIndexOrThrow40) ? null : sqlStatementPrepare17.getText(columnIndexOrThrow40);
                String text23 = sqlStatementPrepare17.isNull(columnIndexOrThrow41) ? null : sqlStatementPrepare17.getText(columnIndexOrThrow41);
                // A NULL updatedAt aborts the whole listing with IllegalStateException
                // instead of skipping the row.
                Instant instant3 = InstantConverter.toInstant(sqlStatementPrepare17.isNull(columnIndexOrThrow42) ? null : Long.valueOf(sqlStatementPrepare17.getLong(columnIndexOrThrow42)));
                // The converter's null result is rejected here, so the entity always gets a
                // non-null updatedAt.
                if (instant3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // The constructor takes the values in column order, with the converted Instant
                // last.
                arrayList3.add(new EmbyMediaItemEntity(text16, text17, text18, text19, text20, text21, text22, text23, instant3));
            }
            return arrayList3;
        } finally {
            // The statement is closed even when a NULL updatedAt has thrown partway through the
            // rows; the rows read so far are dropped.
            sqlStatementPrepare17.close();
        }
    }
}
