/*
 * Runs one SQL query against the work database and reads its first cell as a boolean; the cursor
 * is closed even if reading throws.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.concurrent.Callable;

public final class CursorBooleanCallable implements Callable {
    public final MapHandler database;
    public final SqlQuery query;

    public CursorBooleanCallable(MapHandler mapHandler, SqlQuery sqlQuery) {
        this.database = mapHandler;
        this.query = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkDatabase_Impl workDatabase = this.database.workDatabase;
        Cursor query = DBUtil.query(workDatabase, this.query, false);
        try {
            // No rows gives false; otherwise column 0 of the first row is true when non-zero, so a
            // stored 3 gives true and 0 gives false.
            return query.moveToFirst() ? Boolean.valueOf(query.getInt(0) != 0) : Boolean.FALSE;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Runs when the callable is garbage-collected and hands the query to its release method.
        this.query.release();
    }
}
