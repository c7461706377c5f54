/*
 * A closeable database handle that exposes its name, its writable SupportSQLiteDatabase and a
 * write-ahead-logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {
    String getDatabaseName();

    androidx.sqlite.db.SupportSQLiteDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
