/*
 * Query functions for the stremio_addons table. Given an open SQLiteConnection, invoke prepares
 * one SELECT and turns every result row into a StremioAddonEntity. It returns them in an
 * ArrayList, ordered by displayOrder and then createdAt. Variant 0 reads only rows with enabled =
 * 1 and lifecycleState 'ACTIVE'. Variant 1 and every other value read the whole table through
 * identical code. Each branch finds column positions by name before stepping, and its finally
 * block closes the statement whether mapping finishes or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class StremioAddonDao implements Function1 {
    /**
     * Set once at construction. 0 selects the filtered query, and any other value selects the
     * unfiltered one.
     */
    public final int variant;
    public final AddonDatabase converter;

    public StremioAddonDao(AddonDatabase addonDatabase, int i) {
        this.variant = i;
        this.converter = addonDatabase;
    }

    /**
     * The argument must be a SQLiteConnection. Any other type fails the cast with
     * ClassCastException, and getClass() turns null into NullPointerException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SQLiteConnection appDatabase = (SQLiteConnection) obj;
                appDatabase.getClass();
                // Only enabled rows in the 'ACTIVE' lifecycle state pass. Rows that share a
                // displayOrder are ordered by smaller createdAt first. The leading and trailing
                // newlines and spaces are plain whitespace to SQLite and do not change the query.
                String sql = "\n        SELECT * FROM stremio_addons\n        WHERE enabled = 1 AND lifecycleState = 'ACTIVE'\n        ORDER BY displayOrder ASC, createdAt ASC\n        ";
                sql.getClass();
                // Preparing happens before the try, so if prepare throws there is no statement to
                // close. Once it succeeds, the finally below always closes it.
                SQLiteStatement statement = appDatabase.prepare(sql);
                try {
                    // Positions are found by name rather than assumed from SELECT *, so the
                    // table's column order does not matter. If a column is missing,
                    // getColumnIndexOrThrow throws, and the finally still closes the statement.
                    int columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recordId");
                    int columnIndexOfAddonId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addonId");
                    int columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                    int columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "version");
                    int columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "iconUrl");
                    int columnIndexOfFinalHost = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finalHost");
                    int columnIndexOfUrlFingerprint = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "urlFingerprint");
                    int columnIndexOfTypesJson = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "typesJson");
                    int columnIndexOfIdPrefixesJson = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idPrefixesJson");
                    int columnIndexOfResourcesJson = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resourcesJson");
                    int columnIndexOfCatalogsJson = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catalogsJson");
                    int columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabled");
                    // lifecycleState is read as text here and turned into a typed value only
                    // during row mapping.
                    int columnIndexOfLifecycleState = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lifecycleState");
                    int columnIndexOfDisplayOrder = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayOrder");
                    int columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int columnIndexOfActiveSecretRevision = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "activeSecretRevision");
                    int columnIndexOfPendingSecretRevision = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pendingSecretRevision");
                    // Starts empty. If no row matches, the caller gets an empty list, never null.
                    ArrayList arrayList = new ArrayList();
                    // Each step() moves to the next row and returns false after the last one,
                    // which ends the loop.
                    while (statement.step()) {
                        // The arguments must stay in the entity constructor's order. iconUrl and
                        // both secret-revision columns are checked with isNull first, so SQL NULL
                        // becomes Java null, and the revisions are boxed as Long. enabled becomes
                        // true for any nonzero int, so 1 gives true and 0 gives false.
                        // displayOrder is narrowed to int, and lifecycleState text goes through
                        // AddonDatabase.parseLifecycleState.
                        StremioAddonEntity stremioAddonEntity = new StremioAddonEntity(statement.getText(columnIndexOfRecordId), statement.getText(columnIndexOfAddonId), statement.getText(columnIndexOfName), statement.getText(columnIndexOfDisplayName), statement.getText(columnIndexOfDescription), statement.getText(columnIndexOfVersion), statement.isNull(columnIndexOfIconUrl) ? null : statement.getText(columnIndexOfIconUrl), statement.getText(columnIndexOfFinalHost), statement.getText(columnIndexOfUrlFingerprint), statement.getText(columnIndexOfTypesJson), statement.getText(columnIndexOfIdPrefixesJson), statement.getText(columnIndexOfResourcesJson), statement.getText(columnIndexOfCatalogsJson), ((int) statement.getLong(columnIndexOfEnabled)) != 0, AddonDatabase.parseLifecycleState(statement.getText(columnIndexOfLifecycleState)), (int) statement.getLong(columnIndexOfDisplayOrder), statement.getLong(columnIndexOfCreatedAt), statement.getLong(columnIndexOfUpdatedAt), statement.isNull(columnIndexOfActiveSecretRevision) ? null : Long.valueOf(statement.getLong(columnIndexOfActiveSecretRevision)), statement.isNull(columnIndexOfPendingSecretRevision) ? null : Long.valueOf(statement.getLong(columnIndexOfPendingSecretRevision)));
                        arrayList.add(stremioAddonEntity);
                    }
                    // Returning inside the try still runs the finally, so the statement is closed
                    // before the caller gets the list.
                    return arrayList;
                } finally {
                    // Runs after a normal return and after any exception from column lookup,
                    // stepping or parsing, so the prepared statement is never left open.
                    statement.close();
                }
            // Unfiltered variant. It returns every row whatever its enabled flag or
            // lifecycleState, sorted and mapped the same way as variant 0.
            case 1:
                SQLiteConnection appDatabase2 = (SQLiteConnection) obj;
                appDatabase2.getClass();
                // Only the missing WHERE clause sets this apart from the filtered query. The same
                // ORDER BY keeps both lists in a consistent order.
                String sql2 = "SELECT * FROM stremio_addons ORDER BY displayOrder ASC, createdAt ASC";
                sql2.getClass();
                // As in the filtered branch, prepare runs outside the try, so only a prepared
                // statement reaches the close below.
                SQLiteStatement statement2 = appDatabase2.prepare(sql2);
                try {
                    // The name lookups throw at once if the table's schema lacks any of these
                    // twenty columns.
                    int columnIndexOfRecordId2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "recordId");
                    int columnIndexOfAddonId2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "addonId");
                    int columnIndexOfName2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "name");
                    int columnIndexOfDisplayName2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "displayName");
                    int columnIndexOfDescription2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "description");
                    int columnIndexOfVersion2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "version");
                    int columnIndexOfIconUrl2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "iconUrl");
                    int columnIndexOfFinalHost2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "finalHost");
                    int columnIndexOfUrlFingerprint2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "urlFingerprint");
                    int columnIndexOfTypesJson2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "typesJson");
                    int columnIndexOfIdPrefixesJson2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "idPrefixesJson");
                    int columnIndexOfResourcesJson2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "resourcesJson");
                    int columnIndexOfCatalogsJson2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "catalogsJson");
                    int columnIndexOfEnabled2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "enabled");
                    int columnIndexOfLifecycleState2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "lifecycleState");
                    int columnIndexOfDisplayOrder2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "displayOrder");
                    int columnIndexOfCreatedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "createdAt");
                    int columnIndexOfUpdatedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "updatedAt");
                    int columnIndexOfActiveSecretRevision2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "activeSecretRevision");
                    int columnIndexOfPendingSecretRevision2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "pendingSecretRevision");
                    ArrayList arrayList2 = new ArrayList();
                    // One entity is built per row. An empty table ends the loop at once and
                    // returns an empty list.
                    while (statement2.step()) {
                        // The mapping is the same as in the filtered branch. The three nullable
                        // columns are tested before reading, enabled is nonzero-to-true,
                        // displayOrder is cast to int, and the state text is parsed.
                        StremioAddonEntity stremioAddonEntity2 = new StremioAddonEntity(statement2.getText(columnIndexOfRecordId2), statement2.getText(columnIndexOfAddonId2), statement2.getText(columnIndexOfName2), statement2.getText(columnIndexOfDisplayName2), statement2.getText(columnIndexOfDescription2), statement2.getText(columnIndexOfVersion2), statement2.isNull(columnIndexOfIconUrl2) ? null : statement2.getText(columnIndexOfIconUrl2), statement2.getText(columnIndexOfFinalHost2), statement2.getText(columnIndexOfUrlFingerprint2), statement2.getText(columnIndexOfTypesJson2), statement2.getText(columnIndexOfIdPrefixesJson2), statement2.getText(columnIndexOfResourcesJson2), statement2.getText(columnIndexOfCatalogsJson2), ((int) statement2.getLong(columnIndexOfEnabled2)) != 0, AddonDatabase.parseLifecycleState(statement2.getText(columnIndexOfLifecycleState2)), (int) statement2.getLong(columnIndexOfDisplayOrder2), statement2.getLong(columnIndexOfCreatedAt2), statement2.getLong(columnIndexOfUpdatedAt2), statement2.isNull(columnIndexOfActiveSecretRevision2) ? null : Long.valueOf(statement2.getLong(columnIndexOfActiveSecretRevision2)), statement2.isNull(columnIndexOfPendingSecretRevision2) ? null : Long.valueOf(statement2.getLong(columnIndexOfPendingSecretRevision2)));
                        arrayList2.add(stremioAddonEntity2);
                    }
                    // The list is handed back after the finally below has closed the statement.
                    return arrayList2;
                } finally {
                    // Closing here covers both normal completion and failures partway through the
                    // rows.
                    statement2.close();
                }
            // Any variant other than 0 and 1 lands here. It runs the same unfiltered query as
            // variant 1 and, for the same table contents, returns an equal list.
            default:
                SQLiteConnection appDatabase3 = (SQLiteConnection) obj;
                appDatabase3.getClass();
                String sql3 = "SELECT * FROM stremio_addons ORDER BY displayOrder ASC, createdAt ASC";
                sql3.getClass();
                // If prepare fails, the exception propagates and nothing needs closing.
                SQLiteStatement statement3 = appDatabase3.prepare(sql3);
                try {
                    // A missing column aborts the query before any row is read, still inside the
                    // try, so the statement gets closed.
                    int columnIndexOfRecordId3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "recordId");
                    int columnIndexOfAddonId3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "addonId");
                    int columnIndexOfName3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "name");
                    int columnIndexOfDisplayName3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "displayName");
                    int columnIndexOfDescription3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "description");
                    int columnIndexOfVersion3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "version");
                    int columnIndexOfIconUrl3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "iconUrl");
                    int columnIndexOfFinalHost3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "finalHost");
                    int columnIndexOfUrlFingerprint3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "urlFingerprint");
                    int columnIndexOfTypesJson3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "typesJson");
                    int columnIndexOfIdPrefixesJson3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "idPrefixesJson");
                    int columnIndexOfResourcesJson3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "resourcesJson");
                    int columnIndexOfCatalogsJson3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "catalogsJson");
                    int columnIndexOfEnabled3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "enabled");
                    int columnIndexOfLifecycleState3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "lifecycleState");
                    int columnIndexOfDisplayOrder3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "displayOrder");
                    int columnIndexOfCreatedAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "createdAt");
                    int columnIndexOfUpdatedAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "updatedAt");
                    int columnIndexOfActiveSecretRevision3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "activeSecretRevision");
                    int columnIndexOfPendingSecretRevision3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "pendingSecretRevision");
                    ArrayList arrayList3 = new ArrayList();
                    // Rows arrive already sorted by displayOrder and then createdAt, and are added
                    // to the list in that order.
                    while (statement3.step()) {
                        // SQL NULL in iconUrl or either revision column becomes Java null. The
                        // other text columns are read directly with getText.
                        StremioAddonEntity stremioAddonEntity3 = new StremioAddonEntity(statement3.getText(columnIndexOfRecordId3), statement3.getText(columnIndexOfAddonId3), statement3.getText(columnIndexOfName3), statement3.getText(columnIndexOfDisplayName3), statement3.getText(columnIndexOfDescription3), statement3.getText(columnIndexOfVersion3), statement3.isNull(columnIndexOfIconUrl3) ? null : statement3.getText(columnIndexOfIconUrl3), statement3.getText(columnIndexOfFinalHost3), statement3.getText(columnIndexOfUrlFingerprint3), statement3.getText(columnIndexOfTypesJson3), statement3.getText(columnIndexOfIdPrefixesJson3), statement3.getText(columnIndexOfResourcesJson3), statement3.getText(columnIndexOfCatalogsJson3), ((int) statement3.getLong(columnIndexOfEnabled3)) != 0, AddonDatabase.parseLifecycleState(statement3.getText(columnIndexOfLifecycleState3)), (int) statement3.getLong(columnIndexOfDisplayOrder3), statement3.getLong(columnIndexOfCreatedAt3), statement3.getLong(columnIndexOfUpdatedAt3), statement3.isNull(columnIndexOfActiveSecretRevision3) ? null : Long.valueOf(statement3.getLong(columnIndexOfActiveSecretRevision3)), statement3.isNull(columnIndexOfPendingSecretRevision3) ? null : Long.valueOf(statement3.getLong(columnIndexOfPendingSecretRevision3)));
                        arrayList3.add(stremioAddonEntity3);
                    }
                    return arrayList3;
                } finally {
                    // Closes the statement on every exit from this branch.
                    statement3.close();
                }
        }
    }
}
