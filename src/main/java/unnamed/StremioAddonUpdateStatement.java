/*
 * Room adapter that rewrites one addon row. createQuery supplies an UPDATE over twenty columns
 * keyed by recordId, and bind fills its twenty-one placeholders in column order. Nullable fields
 * become SQL NULL, the boolean becomes 0 or 1, and the lifecycle state is turned into text through
 * the database's converter.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;

public final class StremioAddonUpdateStatement extends EntityDeleteOrUpdateAdapter {
    /**
     * Supplies the lifecycle-to-text conversion used for placeholder 15.
     */
    public final AddonDatabase converters;

    public StremioAddonUpdateStatement(AddonDatabase addonDatabase) {
        this.converters = addonDatabase;
    }

    @Override
    public final String createQuery() {
        // The placeholder order must match bind. Positions 1 to 20 are the SET columns and 21 is
        // the WHERE key, so adding or reordering a column means changing both.
        return "UPDATE `stremio_addons` SET `recordId` = ?,`addonId` = ?,`name` = ?,`displayName` = ?,`description` = ?,`version` = ?,`iconUrl` = ?,`finalHost` = ?,`urlFingerprint` = ?,`typesJson` = ?,`idPrefixesJson` = ?,`resourcesJson` = ?,`catalogsJson` = ?,`enabled` = ?,`lifecycleState` = ?,`displayOrder` = ?,`createdAt` = ?,`updatedAt` = ?,`activeSecretRevision` = ?,`pendingSecretRevision` = ? WHERE `recordId` = ?";
    }

    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object obj) {
        StremioAddonEntity stremioAddonEntity = (StremioAddonEntity) obj;
        // Read once because it fills both placeholder 1 and the WHERE placeholder 21. The row is
        // matched by its key and rewritten with the same key.
        String recordId = stremioAddonEntity.recordId;
        sqLiteStatement.bindText(1, recordId);
        sqLiteStatement.bindText(2, stremioAddonEntity.addonId);
        sqLiteStatement.bindText(3, stremioAddonEntity.name);
        sqLiteStatement.bindText(4, stremioAddonEntity.displayName);
        sqLiteStatement.bindText(5, stremioAddonEntity.description);
        sqLiteStatement.bindText(6, stremioAddonEntity.version);
        String iconUrl = stremioAddonEntity.iconUrl;
        // iconUrl is the one text field checked for null here; the other text fields are bound
        // directly.
        if (iconUrl == null) {
            sqLiteStatement.bindNull(7);
        } else {
            sqLiteStatement.bindText(7, iconUrl);
        }
        sqLiteStatement.bindText(8, stremioAddonEntity.finalHost);
        sqLiteStatement.bindText(9, stremioAddonEntity.urlFingerprint);
        sqLiteStatement.bindText(10, stremioAddonEntity.typesJson);
        sqLiteStatement.bindText(11, stremioAddonEntity.idPrefixesJson);
        sqLiteStatement.bindText(12, stremioAddonEntity.resourcesJson);
        sqLiteStatement.bindText(13, stremioAddonEntity.catalogsJson);
        // SQLite has no boolean type, so enabled is stored as 1 for true and 0 for false.
        sqLiteStatement.bindLong(14, (long) (stremioAddonEntity.enabled ? 1 : 0));
        sqLiteStatement.bindText(15, AddonDatabase.toLifecycleString(this.converters, stremioAddonEntity.lifecycleState));
        sqLiteStatement.bindLong(16, (long) stremioAddonEntity.displayOrder);
        sqLiteStatement.bindLong(17, stremioAddonEntity.createdAt);
        sqLiteStatement.bindLong(18, stremioAddonEntity.updatedAt);
        // Both secret revisions are optional Longs, unboxed only when present and bound as NULL
        // otherwise.
        Long activeRevision = stremioAddonEntity.activeSecretRevision;
        if (activeRevision == null) {
            sqLiteStatement.bindNull(19);
        } else {
            sqLiteStatement.bindLong(19, activeRevision.longValue());
        }
        Long pendingRevision = stremioAddonEntity.pendingSecretRevision;
        if (pendingRevision == null) {
            sqLiteStatement.bindNull(20);
        } else {
            sqLiteStatement.bindLong(20, pendingRevision.longValue());
        }
        sqLiteStatement.bindText(21, recordId);
    }
}
