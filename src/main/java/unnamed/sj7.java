package unnamed;

import androidx.room.util.TableInfo;

/**
 * Stands for Room's TableInfo.Column in StreamaDatabaseSchema's expected layouts, taking its
 * arguments in the order the schema writes them: position in the primary key (0 outside it), name,
 * declared type, default as SQL text (null for none), NOT NULL, and where the layout came from.
 */
public final class sj7 {
    public final TableInfo.Column column;

    public sj7(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sj7 && this.column.equals(((sj7) other).column);
    }

    @Override
    public int hashCode() {
        return this.column.hashCode();
    }

    @Override
    public String toString() {
        return this.column.toString();
    }
}
