/*
 * Reads every download_tasks row into a list of DownloadTaskEntity on a raw Room connection.
 * readAllNewestFirst casts its argument to an SQLiteConnection, prepares the query, looks up the
 * fifteen column indexes, then steps through the rows. It builds one entity per row and turns the
 * stored status text back into a DownloadStatus through DownloadDao. The statement is closed in a
 * finally block, whether the read finishes or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lantatro.streama.core.database.entity.DownloadTaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Read queries of the download_tasks table that run on a Room connection (the download screen's
 * task list, observed through RoomFlows).
 */
public final class DownloadTaskQueries {
    /**
     * Only the static query is used, so the class is never instantiated.
     */
    private DownloadTaskQueries() {
    }

    /** Every task row, newest first (createdAt descending). */
    public static List<DownloadTaskEntity> readAllNewestFirst(Object o) {
        // An argument that is not an SQLiteConnection throws ClassCastException here, before any
        // SQL runs.
        SQLiteConnection sqlDriverConnection = (SQLiteConnection) o;
        // Calling getClass on a null argument throws NullPointerException, so a null connection
        // fails before prepare.
        sqlDriverConnection.getClass();
        // Rows come newest first. Column indexes are resolved by name once, before the
        // loop, so a missing column fails before any row is read.
        SQLiteStatement sqlStatementN = sqlDriverConnection.prepare("SELECT * FROM download_tasks ORDER BY createdAt DESC");
        // The finally below closes the statement even when a column lookup, a row read or the
        // status conversion throws.
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "serverId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "mediaItemId");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "mediaSourceType");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "title");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "fileName");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "filePath");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "sourceUrl");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "posterUrl");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "totalBytes");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "downloadedBytes");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "status");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "errorMessage");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "createdAt");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementN, "updatedAt");
            ArrayList arrayList = new ArrayList();
            // step returns false after the last row, so an empty table gives an empty list.
            while (sqlStatementN.step()) {
                String text = sqlStatementN.getText(columnIndexOrThrow);
                String text2 = sqlStatementN.getText(columnIndexOrThrow2);
                String text3 = sqlStatementN.getText(columnIndexOrThrow3);
                String text4 = sqlStatementN.getText(columnIndexOrThrow4);
                String text5 = sqlStatementN.getText(columnIndexOrThrow5);
                String text6 = sqlStatementN.getText(columnIndexOrThrow6);
                String text7 = sqlStatementN.getText(columnIndexOrThrow7);
                String text8 = sqlStatementN.getText(columnIndexOrThrow8);
                // Only posterUrl and errorMessage are null-checked. The other text
                // columns are read as they are.
                String text9 = sqlStatementN.isNull(columnIndexOrThrow9) ? null : sqlStatementN.getText(columnIndexOrThrow9);
                // totalBytes and downloadedBytes are read as longs.
                long j2 = sqlStatementN.getLong(columnIndexOrThrow10);
                long j3 = sqlStatementN.getLong(columnIndexOrThrow11);
                // Constructor arguments follow the column order, id through updatedAt. A status
                // text that names no DownloadStatus constant throws IllegalArgumentException and
                // ends the whole read.
                arrayList.add(new DownloadTaskEntity(text, text2, text3, text4, text5, text6, text7, text8, text9, j2, j3, DownloadDao.statusFromName(sqlStatementN.getText(columnIndexOrThrow12)), sqlStatementN.isNull(columnIndexOrThrow13) ? null : sqlStatementN.getText(columnIndexOrThrow13), sqlStatementN.getLong(columnIndexOrThrow14), sqlStatementN.getLong(columnIndexOrThrow15)));
            }
            // Every row is copied into entities before finally closes the statement, so the
            // returned list no longer needs it.
            return arrayList;
        } finally {
            sqlStatementN.close();
        }
    }
}
