package unnamed;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

/**
 * Reads a table's layout as the database holds it, for StreamaDatabaseSchema's validation.
 */
public final class TableInfoReader {
    private TableInfoReader() {
    }

    /**
     * Columns, foreign keys and indexes of tableName on this connection; a missing table gives a
     * layout with no columns.
     */
    public static vj7 read(SQLiteConnection connection, String tableName) {
        return new vj7(TableInfo.read(connection, tableName));
    }
}
