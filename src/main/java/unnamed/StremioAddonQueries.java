/*
 * Runs one of four lookups on the addon table over the SQLiteConnection passed to invoke, chosen
 * by selector, and maps rows into entity objects. Selectors 0 and 1 both fetch the row whose
 * recordId equals the stored string, 2 treats that string as a URL fingerprint, and any other
 * selector lists every row with that addonId. Each branch prepares a statement, binds the string,
 * resolves all twenty column positions, reads rows and closes the statement in a finally block.
 * Single-row lookups return null when nothing matches; the list lookup returns an empty list.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class StremioAddonQueries implements Function1 {
    public final AddonDatabase converter;
    /**
     * 0 and 1 run the same recordId query, 2 the fingerprint query, and every other value, e.g. 3
     * or -1, the addonId list query, so the result is an entity or null for 0 to 2 and a list
     * otherwise.
     */
    public final int selector;
    /**
     * The single value bound to every query: a record id for selectors 0 and 1, a URL fingerprint
     * for 2, and an addon id for all other selectors.
     */
    public final String recordId;

    /**
     * Any selector value is accepted here; a value outside 0 to 2 only shows its effect by running
     * the list query.
     */
    public StremioAddonQueries(String recordId, AddonDatabase converter, int selector) {
        this.selector = selector;
        this.recordId = recordId;
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Every Throwable is caught so that checked exceptions from the SQLite calls can leave
        // invoke, whose Function1 signature declares none.
        try {
            int selector = this.selector;
            String recordId = this.recordId;
            switch (selector) {
                case 0: {
                    // LIMIT 1 caps the result at one row, so the single step below reads at most
                    // one record.
                    SQLiteStatement statement4 = ((SQLiteConnection) receiver).prepare("SELECT * FROM stremio_addons WHERE recordId = ? LIMIT 1");
                    try {
                        // Parameters are numbered from 1, so the only placeholder takes index 1.
                        statement4.bindText(1, recordId);
                        // Positions are resolved by column name before stepping, so a table
                        // lacking any of the twenty columns throws here even when no row matches,
                        // and the reads below do not depend on the column order of SELECT *.
                        int columnIndex60 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "recordId");
                        int columnIndex61 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "addonId");
                        int columnIndex62 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "name");
                        int columnIndex63 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "displayName");
                        int columnIndex64 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "description");
                        int columnIndex65 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "version");
                        int columnIndex66 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "iconUrl");
                        int columnIndex67 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "finalHost");
                        int columnIndex68 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "urlFingerprint");
                        int columnIndex69 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "typesJson");
                        int columnIndex70 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "idPrefixesJson");
                        int columnIndex71 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "resourcesJson");
                        int columnIndex72 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "catalogsJson");
                        int columnIndex73 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "enabled");
                        int columnIndex74 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "lifecycleState");
                        int columnIndex75 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "displayOrder");
                        int columnIndex76 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "createdAt");
                        int columnIndex77 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "updatedAt");
                        int columnIndex78 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "activeSecretRevision");
                        int columnIndex79 = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "pendingSecretRevision");
                        // Stays null when step returns false, which is the not-found result handed
                        // back to the caller.
                        StremioAddonEntity addon = null;
                        // One step only: true means a row is available, false means the query
                        // matched nothing.
                        if (statement4.step()) {
                            // Text columns other than iconUrl are read with getText without an
                            // isNull check.
                            String text43 = statement4.getText(columnIndex60);
                            String text44 = statement4.getText(columnIndex61);
                            String text45 = statement4.getText(columnIndex62);
                            String text46 = statement4.getText(columnIndex63);
                            String text47 = statement4.getText(columnIndex64);
                            String text48 = statement4.getText(columnIndex65);
                            // iconUrl may be SQL NULL, which becomes a Java null instead of being
                            // read as text.
                            String text49 = statement4.isNull(
                                    columnIndex66) ? null : statement4.getText(columnIndex66);
                            String text50 = statement4.getText(columnIndex67);
                            String text51 = statement4.getText(columnIndex68);
                            String text52 = statement4.getText(columnIndex69);
                            String text53 = statement4.getText(columnIndex70);
                            String text54 = statement4.getText(columnIndex71);
                            String text55 = statement4.getText(columnIndex72);
                            // enabled is stored as an integer and only its low 32 bits are
                            // compared: 1 or 7 read as true, 0 as false, and a stored 4294967296
                            // casts to 0 and reads as false.
                            boolean z4 = ((int) statement4.getLong(columnIndex73)) != 0;
                            String text56 = statement4.getText(columnIndex74);
                            // The stored lifecycle text is turned into a SourceLifecycle by
                            // AddonDatabase.parseLifecycleState.
                            SourceLifecycle lifecycleState4 = AddonDatabase.parseLifecycleState(
                                    text56);
                            // displayOrder is narrowed from long to int, keeping only the low 32
                            // bits.
                            int i11 = (int) statement4.getLong(columnIndex75);
                            // createdAt and updatedAt keep their full 64-bit values.
                            long j7 = statement4.getLong(
                                    columnIndex76);
                            long j8 = statement4.getLong(columnIndex77);
                            // Both secret revisions are nullable: SQL NULL becomes a null Long and
                            // a stored number is boxed, e.g. 5 becomes Long 5.
                            Long valueOf7 = statement4.isNull(columnIndex78) ? null : Long.valueOf(statement4.getLong(columnIndex78));
                            Long pendingSecretRevision = null;
                            if (!statement4.isNull(columnIndex79)) {
                                pendingSecretRevision = Long.valueOf(statement4.getLong(columnIndex79));
                            }
                            // Arguments follow the entity constructor's parameter order, matching
                            // the order the columns were resolved; swapping two reads of the same
                            // type would still compile and build but put values into the wrong
                            // fields.
                            addon = new StremioAddonEntity(text43, text44, text45, text46, text47, text48, text49, text50, text51, text52, text53, text54, text55, z4, lifecycleState4, i11, j7, j8, valueOf7, pendingSecretRevision);
                        }
                        return addon;
                    } finally {
                        // Closing in finally releases the statement on every exit, including a
                        // throw from a column lookup or a read.
                        statement4.close();
                    }
                }
                // Same query, binding and mapping as selector 0, so both selectors return the same
                // entity or null for the same string.
                case 1: {
                    SQLiteStatement statement2 = ((SQLiteConnection) receiver).prepare("SELECT * FROM stremio_addons WHERE recordId = ? LIMIT 1");
                    try {
                        statement2.bindText(1, recordId);
                        int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "recordId");
                        int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "addonId");
                        int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "name");
                        int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "displayName");
                        int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "description");
                        int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "version");
                        int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "iconUrl");
                        int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "finalHost");
                        int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "urlFingerprint");
                        int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "typesJson");
                        int columnIndex30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "idPrefixesJson");
                        int columnIndex31 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "resourcesJson");
                        int columnIndex32 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "catalogsJson");
                        int columnIndex33 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "enabled");
                        int columnIndex34 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "lifecycleState");
                        int columnIndex35 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "displayOrder");
                        int columnIndex36 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "createdAt");
                        int columnIndex37 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "updatedAt");
                        int columnIndex38 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "activeSecretRevision");
                        int columnIndex39 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "pendingSecretRevision");
                        StremioAddonEntity stremioAddonEntity = null;
                        // As in selector 0, a false step leaves the result null.
                        if (statement2.step()) {
                            String text15 = statement2.getText(columnIndex20);
                            String text16 = statement2.getText(columnIndex21);
                            String text17 = statement2.getText(columnIndex22);
                            String text18 = statement2.getText(columnIndex23);
                            String text19 = statement2.getText(columnIndex24);
                            String text20 = statement2.getText(columnIndex25);
                            String text21 = statement2.isNull(columnIndex26) ? null : statement2.getText(columnIndex26);
                            String text22 = statement2.getText(columnIndex27);
                            String text23 = statement2.getText(columnIndex28);
                            String text24 = statement2.getText(columnIndex29);
                            String text25 = statement2.getText(columnIndex30);
                            String text26 = statement2.getText(columnIndex31);
                            String text27 = statement2.getText(columnIndex32);
                            boolean z2 = ((int) statement2.getLong(columnIndex33)) != 0;
                            String text28 = statement2.getText(columnIndex34);
                            SourceLifecycle lifecycleState2 = AddonDatabase.parseLifecycleState(
                                    text28);
                            int i9 = (int) statement2.getLong(columnIndex35);
                            long j3 = statement2.getLong(columnIndex36);
                            long j4 = statement2.getLong(
                                    columnIndex37);
                            Long valueOf4 = statement2.isNull(columnIndex38) ? null : Long.valueOf(statement2.getLong(columnIndex38));
                            Long valueOf3 = null;
                            if (!statement2.isNull(columnIndex39)) {
                                valueOf3 = Long.valueOf(statement2.getLong(columnIndex39));
                            }
                            stremioAddonEntity = new StremioAddonEntity(text15, text16, text17, text18, text19, text20, text21, text22, text23, text24, text25, text26, text27, z2, lifecycleState2, i9, j3, j4, valueOf4, valueOf3);
                        }
                        return stremioAddonEntity;
                    } finally {
                        statement2.close();
                    }
                }
                // Looks the row up by urlFingerprint instead of recordId; the stored string is
                // bound as the fingerprint.
                case 2: {
                    // If several rows share a fingerprint, LIMIT 1 returns one of them; with no
                    // ORDER BY, SQL does not define which.
                    SQLiteStatement statement3 = ((SQLiteConnection) receiver).prepare("SELECT * FROM stremio_addons WHERE urlFingerprint = ? LIMIT 1");
                    try {
                        statement3.bindText(1, recordId);
                        int columnIndex40 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "recordId");
                        int columnIndex41 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "addonId");
                        int columnIndex42 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "name");
                        int columnIndex43 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "displayName");
                        int columnIndex44 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "description");
                        int columnIndex45 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "version");
                        int columnIndex46 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "iconUrl");
                        int columnIndex47 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "finalHost");
                        int columnIndex48 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "urlFingerprint");
                        int columnIndex49 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "typesJson");
                        int columnIndex50 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "idPrefixesJson");
                        int columnIndex51 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "resourcesJson");
                        int columnIndex52 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "catalogsJson");
                        int columnIndex53 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "enabled");
                        int columnIndex54 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "lifecycleState");
                        int columnIndex55 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "displayOrder");
                        int columnIndex56 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "createdAt");
                        int columnIndex57 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "updatedAt");
                        int columnIndex58 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "activeSecretRevision");
                        int columnIndex59 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "pendingSecretRevision");
                        StremioAddonEntity stremioAddonEntity2 = null;
                        // A found row is mapped exactly as in the recordId lookups.
                        if (statement3.step()) {
                            String text29 = statement3.getText(columnIndex40);
                            String text30 = statement3.getText(columnIndex41);
                            String text31 = statement3.getText(columnIndex42);
                            String text32 = statement3.getText(columnIndex43);
                            String text33 = statement3.getText(columnIndex44);
                            String text34 = statement3.getText(columnIndex45);
                            String text35 = statement3.isNull(columnIndex46) ? null : statement3.getText(columnIndex46);
                            String text36 = statement3.getText(columnIndex47);
                            String text37 = statement3.getText(columnIndex48);
                            String text38 = statement3.getText(columnIndex49);
                            String text39 = statement3.getText(columnIndex50);
                            String text40 = statement3.getText(columnIndex51);
                            String text41 = statement3.getText(columnIndex52);
                            boolean z3 = ((int) statement3.getLong(columnIndex53)) != 0;
                            String text42 = statement3.getText(columnIndex54);
                            SourceLifecycle lifecycleState3 = AddonDatabase.parseLifecycleState(
                                    text42);
                            int i10 = (int) statement3.getLong(columnIndex55);
                            long j5 = statement3.getLong(columnIndex56);
                            long j6 = statement3.getLong(
                                    columnIndex57);
                            Long valueOf6 = statement3.isNull(columnIndex58) ? null : Long.valueOf(statement3.getLong(columnIndex58));
                            Long valueOf5 = null;
                            if (!statement3.isNull(columnIndex59)) {
                                valueOf5 = Long.valueOf(statement3.getLong(columnIndex59));
                            }
                            stremioAddonEntity2 = new StremioAddonEntity(text29, text30, text31, text32, text33, text34, text35, text36, text37, text38, text39, text40, text41, z3, lifecycleState3, i10, j5, j6, valueOf6, valueOf5);
                        }
                        return stremioAddonEntity2;
                    } finally {
                        statement3.close();
                    }
                }
                // Every selector other than 0, 1 and 2 lands here and returns all rows whose
                // addonId equals the stored string.
                default: {
                    // Rows come back sorted by displayOrder with createdAt breaking ties, e.g. two
                    // rows with displayOrder 1 appear oldest first; the leading newline and
                    // indentation in the SQL text are whitespace that SQLite ignores.
                    SQLiteStatement statement = ((SQLiteConnection) receiver).prepare("\n        SELECT * FROM stremio_addons\n        WHERE addonId = ?\n        ORDER BY displayOrder ASC, createdAt ASC\n        ");
                    try {
                        statement.bindText(1, recordId);
                        int columnIndex0 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recordId");
                        int columnIndex1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addonId");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayName");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "version");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "iconUrl");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "finalHost");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "urlFingerprint");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "typesJson");
                        int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idPrefixesJson");
                        int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resourcesJson");
                        int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "catalogsJson");
                        int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enabled");
                        int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lifecycleState");
                        int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayOrder");
                        int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                        int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "activeSecretRevision");
                        int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pendingSecretRevision");
                        // Filled in row order and returned even when empty, so this branch never
                        // returns null.
                        ArrayList destination = new ArrayList();
                        // step is called until it returns false, adding one entity per row.
                        while (statement.step()) {
                            String text = statement.getText(columnIndex0);
                            String text2 = statement.getText(columnIndex1);
                            String text3 = statement.getText(columnIndex2);
                            String text4 = statement.getText(columnIndex3);
                            String text5 = statement.getText(columnIndex4);
                            String text6 = statement.getText(columnIndex5);
                            String text7 = statement.isNull(columnIndex6) ? null : statement.getText(columnIndex6);
                            String text8 = statement.getText(columnIndex7);
                            String text9 = statement.getText(columnIndex8);
                            String text10 = statement.getText(columnIndex9);
                            String text11 = statement.getText(columnIndex10);
                            String text12 = statement.getText(columnIndex11);
                            String text13 = statement.getText(columnIndex12);
                            boolean z = ((int) statement.getLong(columnIndex13)) != 0;
                            String text14 = statement.getText(columnIndex14);
                            SourceLifecycle lifecycleState = AddonDatabase.parseLifecycleState(
                                    text14);
                            int i3 = (int) statement.getLong(columnIndex15);
                            long j = statement.getLong(columnIndex16);
                            long j2 = statement.getLong(columnIndex17);
                            Long valueOf = statement.isNull(columnIndex18) ? null : Long.valueOf(statement.getLong(columnIndex18));
                            // pendingSecretRevision uses the conditional form here; the value
                            // produced is the same as the if-based reads in the single-row
                            // branches.
                            Long valueOf2 = statement.isNull(columnIndex19) ? null : Long.valueOf(statement.getLong(columnIndex19));
                            destination.add(new StremioAddonEntity(text, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, z, lifecycleState, i3, j, j2, valueOf, valueOf2));
                        }
                        // The list is returned and then the finally block closes the statement;
                        // the entities were built from values already read, so they stay usable
                        // afterwards.
                        return destination;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable e) {
            // Rethrows the original Throwable unchanged, checked SQLite exceptions included,
            // rather than wrapping it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e), so no return value
        // is needed after it.
        throw (T) thrown;
    }
}
