package unnamed;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * Stands for Room's TableInfo.ForeignKey in StreamaDatabaseSchema: parent table, ON DELETE action,
 * ON UPDATE action, child columns and parent columns, as in the REFERENCES clause.
 */
public final class ForeignKeyInfo {
    public final TableInfo.ForeignKey foreignKey;

    public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
            List<String> referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ForeignKeyInfo && this.foreignKey.equals(((ForeignKeyInfo) other).foreignKey);
    }

    @Override
    public int hashCode() {
        return this.foreignKey.hashCode();
    }

    @Override
    public String toString() {
        return this.foreignKey.toString();
    }
}
