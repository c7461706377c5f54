/*
 * Binds one StremioAddonEntity into a 20-column insert on stremio_addons, under Room's
 * EntityInsertAdapter. createQuery supplies the SQL and bind fills its positional placeholders.
 * Nullable fields get bindNull, booleans and numbers bind as longs, and the lifecycle state goes
 * through an AddonDatabase helper as text.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;

/**
 * The stremio_addons insert, in the form of StremioAddonUpdateStatement: columns bound in the
 * table's order, iconUrl and the two secret revisions as null when absent.
 */
public final class StremioAddonInsertStatement extends EntityInsertAdapter {
    /**
     * Kept only so bind can pass it to toLifecycleString for column 15; it is set once by the
     * constructor.
     */
    public final AddonDatabase converters;

    public StremioAddonInsertStatement(AddonDatabase addonDatabase) {
        this.converters = addonDatabase;
    }

    @Override
    public final String createQuery() {
        // The placeholders match the column list by position, so bind must use indexes 1 to 20 in
        // exactly this order. Adding or moving a column means changing both places together.
        return "INSERT INTO `stremio_addons` (`recordId`,`addonId`,`name`,`displayName`,`description`,`version`,`iconUrl`,`finalHost`,`urlFingerprint`,`typesJson`,`idPrefixesJson`,`resourcesJson`,`catalogsJson`,`enabled`,`lifecycleState`,`displayOrder`,`createdAt`,`updatedAt`,`activeSecretRevision`,`pendingSecretRevision`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // Any object that is not a StremioAddonEntity throws ClassCastException here.
        StremioAddonEntity entity = (StremioAddonEntity) obj;
        statement.bindText(1, entity.recordId);
        statement.bindText(2, entity.addonId);
        statement.bindText(3, entity.name);
        statement.bindText(4, entity.displayName);
        statement.bindText(5, entity.description);
        statement.bindText(6, entity.version);
        if (entity.iconUrl == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.iconUrl);
        }
        statement.bindText(8, entity.finalHost);
        statement.bindText(9, entity.urlFingerprint);
        statement.bindText(10, entity.typesJson);
        statement.bindText(11, entity.idPrefixesJson);
        statement.bindText(12, entity.resourcesJson);
        statement.bindText(13, entity.catalogsJson);
        // SQLite has no boolean type, so true binds as 1 and false as 0.
        statement.bindLong(14, entity.enabled ? 1L : 0L);
        // The lifecycle state is stored as the text that AddonDatabase.toLifecycleString returns
        // for it, given the held database instance.
        statement.bindText(15, AddonDatabase.toLifecycleString(this.converters, entity.lifecycleState));
        statement.bindLong(16, (long) entity.displayOrder);
        statement.bindLong(17, entity.createdAt);
        statement.bindLong(18, entity.updatedAt);
        // A missing revision binds SQL NULL rather than 0, so "no revision" stays distinct from
        // revision 0. Column 20 follows the same rule.
        if (entity.activeSecretRevision == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, entity.activeSecretRevision.longValue());
        }
        if (entity.pendingSecretRevision == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, entity.pendingSecretRevision.longValue());
        }
    }
}
