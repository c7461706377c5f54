package unnamed;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stands for Room's TableInfo in StreamaDatabaseSchema: one table's layout, either the expected one
 * built from the schema's columns, foreign keys and indexes, or the one read from the database.
 * Two layouts are equal exactly when Room's TableInfo says so.
 */
public final class vj7 {
    public final TableInfo table;

    public vj7(String name, Map<String, sj7> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<TableInfo.Index> indices) {
        Map<String, TableInfo.Column> roomColumns = new LinkedHashMap<>();
        for (Map.Entry<String, sj7> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.table = new TableInfo(name, roomColumns, new LinkedHashSet<>(foreignKeys), new LinkedHashSet<>(indices));
    }

    public vj7(TableInfo table) {
        this.table = table;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vj7 && this.table.equals(((vj7) other).table);
    }

    @Override
    public int hashCode() {
        return this.table.hashCode();
    }

    @Override
    public String toString() {
        return this.table.toString();
    }
}
