/*
 * Reads and deletes rows of the script_sources table, and deletes a script's rows in
 * script_log_entries, using raw SQLite statements on a connection passed in as Object. Each static
 * method casts that object to SQLiteConnection, prepares one statement, binds the key as text,
 * steps it and closes it in a finally block, so a failure while reading still releases the
 * statement. Row reads map ten named columns into ScriptSourceEntity, and four of those columns
 * may be null. The constructor keeps the RoomDatabase and builds an upsert adapter from an insert
 * adapter and an update callback.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.lantatro.streama.core.database.entity.ScriptSourceEntity;

import java.util.ArrayList;
import java.util.List;

public final class AppStore {
    public static final AppStoreCompanion Companion = new AppStoreCompanion();
    public final RoomDatabase api;
    /**
     * Upsert adapter that combines the insert adapter and the update callback built in the
     * constructor.
     */
    public final EntityUpsertAdapter cache;

    public AppStore(RoomDatabase api) {
        this.api = api;
        cache = new EntityUpsertAdapter(new EntityInsertAdapter(19), new EntityUpdateCallback(13));
    }

    public static ScriptSourceEntity readById(Object obj, String key) {
        boolean z;
        Long lValueOf;
        String text;
        SQLiteConnection appDatabase = (SQLiteConnection) obj;
        // getClass() only forces a NullPointerException when the connection is null, before any
        // statement is prepared.
        appDatabase.getClass();
        SQLiteStatement sqlStatementPrepare = appDatabase.prepare("SELECT * FROM script_sources WHERE id = ? LIMIT 1");
        try {
            sqlStatementPrepare.bindText(1, key);
            // Column positions are looked up by name, so the mapping below does not depend on the
            // order SELECT * returns. A missing column throws instead of reading the wrong slot.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "name");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "url");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "code");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "enabled");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "addedAt");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "lastTestedAt");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "lastTestStatus");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "lastTestLog");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "metadataJson");
            ScriptSourceEntity scriptSourceEntity = null;
            // One step is enough because of LIMIT 1. If no row has this id, step() returns false
            // and the method returns null.
            if (sqlStatementPrepare.step()) {
                String text2 = sqlStatementPrepare.getText(columnIndexOrThrow);
                String text3 = sqlStatementPrepare.getText(columnIndexOrThrow2);
                String text4 = sqlStatementPrepare.getText(columnIndexOrThrow3);
                String text5 = sqlStatementPrepare.getText(columnIndexOrThrow4);
                // The stored integer is cast to int first, so the flag is true when its low 32
                // bits are nonzero: 1 gives true and 0 gives false.
                if (((int) sqlStatementPrepare.getLong(columnIndexOrThrow5)) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                // addedAt is read with no null check. lastTestedAt and the three text columns
                // after it are checked with isNull and stay null when the column is SQL NULL.
                long j = sqlStatementPrepare.getLong(columnIndexOrThrow6);
                if (sqlStatementPrepare.isNull(columnIndexOrThrow7)) {
                    lValueOf = null;
                } else {
                    lValueOf = Long.valueOf(sqlStatementPrepare.getLong(columnIndexOrThrow7));
                }
                String text6 = null;
                String metadataJson = null;
                if (sqlStatementPrepare.isNull(columnIndexOrThrow8)) {
                    text = null;
                } else {
                    text = sqlStatementPrepare.getText(columnIndexOrThrow8);
                }
                if (!sqlStatementPrepare.isNull(columnIndexOrThrow9)) {
                    text6 = sqlStatementPrepare.getText(columnIndexOrThrow9);
                }
                if (!sqlStatementPrepare.isNull(columnIndexOrThrow10)) {
                    metadataJson = sqlStatementPrepare.getText(columnIndexOrThrow10);
                }
                // Arguments follow the column order looked up above: the four text columns, the
                // flag, addedAt, then the four nullable values.
                scriptSourceEntity = new ScriptSourceEntity(text2, text3, text4, text5, z, j, lValueOf, text, text6, metadataJson);
            }
            return scriptSourceEntity;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    public static List<ScriptSourceEntity> readAll(Object obj) {
        ((SQLiteConnection) obj).getClass();
        // A fresh list is returned each call; an empty table gives an empty list, never null.
        ArrayList arrayList = new ArrayList();
        // Rows come oldest first by addedAt. This query sets no order among rows with equal
        // addedAt.
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM script_sources ORDER BY addedAt ASC");
        try {
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabled");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addedAt");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastTestedAt");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastTestStatus");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastTestLog");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metadataJson");
            while (statement.step()) {
                String text = statement.getText(columnIndexOrThrow);
                String text2 = statement.getText(columnIndexOrThrow2);
                String text3 = statement.getText(columnIndexOrThrow3);
                String text4 = statement.getText(columnIndexOrThrow4);
                // Same mapping as readById, written inline: nonzero low 32 bits of enabled become
                // true, and each of the last four columns becomes null when it is SQL NULL.
                boolean z = ((int) statement.getLong(columnIndexOrThrow5)) != 0;
                arrayList.add(new ScriptSourceEntity(text, text2, text3, text4, z, statement.getLong(columnIndexOrThrow6), statement.isNull(columnIndexOrThrow7) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow7)), statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8), statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9), statement.isNull(columnIndexOrThrow10) ? null : statement.getText(columnIndexOrThrow10)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /** Deletes a script source's test log entries (DatabaseQuery kind 21, moved here; DatabaseQuery hands on). */
    public static Object deleteLogs(Object obj, String str) {
        // Runs the delete with one step and returns the shared unit value. If no log rows match
        // the id, nothing is removed and the result is the same.
        UnitValue unitValue = UnitValue.INSTANCE;
        SQLiteConnection appDatabase7 = (SQLiteConnection) obj;
        appDatabase7.getClass();
        SQLiteStatement sqlStatementPrepare7 = appDatabase7.prepare("DELETE FROM script_log_entries WHERE scriptId = ?");
        try {
            sqlStatementPrepare7.bindText(1, str);
            sqlStatementPrepare7.step();
            return unitValue;
        } finally {
            sqlStatementPrepare7.close();
        }
    }

    /** Deletes one script source row (DatabaseQuery kind 22, moved here; DatabaseQuery hands on). */
    public static Object deleteById(Object obj, String str) {
        UnitValue unitValue = UnitValue.INSTANCE;
        SQLiteConnection appDatabase8 = (SQLiteConnection) obj;
        appDatabase8.getClass();
        // Deletes the source row only; its log entries are removed separately by deleteLogs.
        SQLiteStatement sqlStatementPrepare8 = appDatabase8.prepare("DELETE FROM script_sources WHERE id = ?");
        try {
            // An id with no matching row deletes nothing and still returns the unit value. The
            // statement is closed in finally either way.
            sqlStatementPrepare8.bindText(1, str);
            sqlStatementPrepare8.step();
            return unitValue;
        } finally {
            sqlStatementPrepare8.close();
        }
    }
}
