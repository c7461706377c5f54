package unnamed;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * Stands for Room's TableInfo.Index in StreamaDatabaseSchema: index name, whether it is unique, its
 * columns and one sort order per column. The name must be the one in the CREATE INDEX statement.
 */
public final class IndexInfo {
    public final String name;
    public final TableInfo.Index index;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexInfo && this.index.equals(((IndexInfo) other).index);
    }

    @Override
    public int hashCode() {
        return this.index.hashCode();
    }

    @Override
    public String toString() {
        return this.index.toString();
    }
}
