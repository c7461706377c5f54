/*
 * Contract for a prepared SQL statement: bind parameters by index, step through the result rows,
 * read columns, then reset or close.
 */
package unnamed;

public interface SqlStatement extends AutoCloseable {
    int getColumnCount();

    String getColumnName(int column);

    boolean step();

    void reset();

    void clearBindings();

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindText(int index, String value);

    long getLong(int column);

    double getDouble(int column);

    String getText(int column);

    boolean isNull(int column);

    default boolean getBoolean() {
        // Reads column 0 of the current row as a long; any nonzero value, such as 1 or -5, counts
        // as true.
        boolean value = this.getLong(0) != 0L;
        return value;
    }
}
