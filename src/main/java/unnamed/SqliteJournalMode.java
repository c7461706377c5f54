/*
 * The three journal modes: automatic, truncate and write-ahead logging.
 */
package unnamed;

public enum SqliteJournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
