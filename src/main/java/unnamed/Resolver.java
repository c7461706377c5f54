/*
 * Contract that turns a SQLite open-helper configuration into a DatabaseHelper.
 */
package unnamed;

public interface Resolver {
    DatabaseHelper resolve(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration resolveRequest);
}
