package unnamed

/**
 * The connection Room 2.7 hands to DAO blocks, open delegates and migrations, under the name the
 * Kotlin DAO code reads it by: androidx.sqlite's [androidx.sqlite.SQLiteConnection].
 */
typealias AppDatabase = androidx.sqlite.SQLiteConnection
