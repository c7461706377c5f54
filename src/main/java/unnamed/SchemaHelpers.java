package unnamed;

import androidx.room.util.TableInfo;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Table-layout bookkeeping shared by the expected layouts in StreamaDatabaseSchema.onValidateSchema.
 */
public final class SchemaHelpers {

    private SchemaHelpers() {
    }

    /**
     * Puts a table's last column under its name and returns a new, empty set, which the caller fills
     * with that table's foreign keys. A column already held under the name is replaced.
     */
    public static LinkedHashSet<TableInfo.ForeignKey> putColumnAndNewSet(
            LinkedHashMap<String, sj7> columns, String name, sj7 column) {
        columns.put(name, column);
        return new LinkedHashSet<>();
    }
}
