package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.lantatro.streama.core.database.entity.StremioAddonEntity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class StremioAddonDao implements Function1 {
    public final int variant;
    public final AddonDatabase converter;

    public StremioAddonDao(AddonDatabase addonDatabase, int i) {
        this.variant = i;
        this.converter = addonDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SQLiteConnection appDatabase = (SQLiteConnection) obj;
                appDatabase.getClass();
                String sql = "\n        SELECT * FROM stremio_addons\n        WHERE enabled = 1 AND lifecycleState = 'ACTIVE'\n        ORDER BY displayOrder ASC, createdAt ASC\n        ";
                sql.getClass();
                SQLiteStatementWrapper statement = appDatabase.prepare(sql);
                try {
                    int columnIndexOfRecordId = StackFrame.getColumnIndexOfRecordId(statement, "recordId");
                    int columnIndexOfAddonId = StackFrame.getColumnIndexOfRecordId(statement, "addonId");
                    int columnIndexOfName = StackFrame.getColumnIndexOfRecordId(statement, "name");
                    int columnIndexOfDisplayName = StackFrame.getColumnIndexOfRecordId(statement, "displayName");
                    int columnIndexOfDescription = StackFrame.getColumnIndexOfRecordId(statement, "description");
                    int columnIndexOfVersion = StackFrame.getColumnIndexOfRecordId(statement, "version");
                    int columnIndexOfIconUrl = StackFrame.getColumnIndexOfRecordId(statement, "iconUrl");
                    int columnIndexOfFinalHost = StackFrame.getColumnIndexOfRecordId(statement, "finalHost");
                    int columnIndexOfUrlFingerprint = StackFrame.getColumnIndexOfRecordId(statement, "urlFingerprint");
                    int columnIndexOfTypesJson = StackFrame.getColumnIndexOfRecordId(statement, "typesJson");
                    int columnIndexOfIdPrefixesJson = StackFrame.getColumnIndexOfRecordId(statement, "idPrefixesJson");
                    int columnIndexOfResourcesJson = StackFrame.getColumnIndexOfRecordId(statement, "resourcesJson");
                    int columnIndexOfCatalogsJson = StackFrame.getColumnIndexOfRecordId(statement, "catalogsJson");
                    int columnIndexOfEnabled = StackFrame.getColumnIndexOfRecordId(statement, "enabled");
                    int columnIndexOfLifecycleState = StackFrame.getColumnIndexOfRecordId(statement, "lifecycleState");
                    int columnIndexOfDisplayOrder = StackFrame.getColumnIndexOfRecordId(statement, "displayOrder");
                    int columnIndexOfCreatedAt = StackFrame.getColumnIndexOfRecordId(statement, "createdAt");
                    int columnIndexOfUpdatedAt = StackFrame.getColumnIndexOfRecordId(statement, "updatedAt");
                    int columnIndexOfActiveSecretRevision = StackFrame.getColumnIndexOfRecordId(statement, "activeSecretRevision");
                    int columnIndexOfPendingSecretRevision = StackFrame.getColumnIndexOfRecordId(statement, "pendingSecretRevision");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        StremioAddonEntity stremioAddonEntity = new StremioAddonEntity(statement.getText(columnIndexOfRecordId), statement.getText(columnIndexOfAddonId), statement.getText(columnIndexOfName), statement.getText(columnIndexOfDisplayName), statement.getText(columnIndexOfDescription), statement.getText(columnIndexOfVersion), statement.isNull(columnIndexOfIconUrl) ? null : statement.getText(columnIndexOfIconUrl), statement.getText(columnIndexOfFinalHost), statement.getText(columnIndexOfUrlFingerprint), statement.getText(columnIndexOfTypesJson), statement.getText(columnIndexOfIdPrefixesJson), statement.getText(columnIndexOfResourcesJson), statement.getText(columnIndexOfCatalogsJson), ((int) statement.getLong(columnIndexOfEnabled)) != 0, AddonDatabase.parseLifecycleState(statement.getText(columnIndexOfLifecycleState)), (int) statement.getLong(columnIndexOfDisplayOrder), statement.getLong(columnIndexOfCreatedAt), statement.getLong(columnIndexOfUpdatedAt), statement.isNull(columnIndexOfActiveSecretRevision) ? null : Long.valueOf(statement.getLong(columnIndexOfActiveSecretRevision)), statement.isNull(columnIndexOfPendingSecretRevision) ? null : Long.valueOf(statement.getLong(columnIndexOfPendingSecretRevision)));
                        arrayList.add(stremioAddonEntity);
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            case 1:
                SQLiteConnection appDatabase2 = (SQLiteConnection) obj;
                appDatabase2.getClass();
                String sql2 = "SELECT * FROM stremio_addons ORDER BY displayOrder ASC, createdAt ASC";
                sql2.getClass();
                SQLiteStatementWrapper statement2 = appDatabase2.prepare(sql2);
                try {
                    int columnIndexOfRecordId2 = StackFrame.getColumnIndexOfRecordId(statement2, "recordId");
                    int columnIndexOfAddonId2 = StackFrame.getColumnIndexOfRecordId(statement2, "addonId");
                    int columnIndexOfName2 = StackFrame.getColumnIndexOfRecordId(statement2, "name");
                    int columnIndexOfDisplayName2 = StackFrame.getColumnIndexOfRecordId(statement2, "displayName");
                    int columnIndexOfDescription2 = StackFrame.getColumnIndexOfRecordId(statement2, "description");
                    int columnIndexOfVersion2 = StackFrame.getColumnIndexOfRecordId(statement2, "version");
                    int columnIndexOfIconUrl2 = StackFrame.getColumnIndexOfRecordId(statement2, "iconUrl");
                    int columnIndexOfFinalHost2 = StackFrame.getColumnIndexOfRecordId(statement2, "finalHost");
                    int columnIndexOfUrlFingerprint2 = StackFrame.getColumnIndexOfRecordId(statement2, "urlFingerprint");
                    int columnIndexOfTypesJson2 = StackFrame.getColumnIndexOfRecordId(statement2, "typesJson");
                    int columnIndexOfIdPrefixesJson2 = StackFrame.getColumnIndexOfRecordId(statement2, "idPrefixesJson");
                    int columnIndexOfResourcesJson2 = StackFrame.getColumnIndexOfRecordId(statement2, "resourcesJson");
                    int columnIndexOfCatalogsJson2 = StackFrame.getColumnIndexOfRecordId(statement2, "catalogsJson");
                    int columnIndexOfEnabled2 = StackFrame.getColumnIndexOfRecordId(statement2, "enabled");
                    int columnIndexOfLifecycleState2 = StackFrame.getColumnIndexOfRecordId(statement2, "lifecycleState");
                    int columnIndexOfDisplayOrder2 = StackFrame.getColumnIndexOfRecordId(statement2, "displayOrder");
                    int columnIndexOfCreatedAt2 = StackFrame.getColumnIndexOfRecordId(statement2, "createdAt");
                    int columnIndexOfUpdatedAt2 = StackFrame.getColumnIndexOfRecordId(statement2, "updatedAt");
                    int columnIndexOfActiveSecretRevision2 = StackFrame.getColumnIndexOfRecordId(statement2, "activeSecretRevision");
                    int columnIndexOfPendingSecretRevision2 = StackFrame.getColumnIndexOfRecordId(statement2, "pendingSecretRevision");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        StremioAddonEntity stremioAddonEntity2 = new StremioAddonEntity(statement2.getText(columnIndexOfRecordId2), statement2.getText(columnIndexOfAddonId2), statement2.getText(columnIndexOfName2), statement2.getText(columnIndexOfDisplayName2), statement2.getText(columnIndexOfDescription2), statement2.getText(columnIndexOfVersion2), statement2.isNull(columnIndexOfIconUrl2) ? null : statement2.getText(columnIndexOfIconUrl2), statement2.getText(columnIndexOfFinalHost2), statement2.getText(columnIndexOfUrlFingerprint2), statement2.getText(columnIndexOfTypesJson2), statement2.getText(columnIndexOfIdPrefixesJson2), statement2.getText(columnIndexOfResourcesJson2), statement2.getText(columnIndexOfCatalogsJson2), ((int) statement2.getLong(columnIndexOfEnabled2)) != 0, AddonDatabase.parseLifecycleState(statement2.getText(columnIndexOfLifecycleState2)), (int) statement2.getLong(columnIndexOfDisplayOrder2), statement2.getLong(columnIndexOfCreatedAt2), statement2.getLong(columnIndexOfUpdatedAt2), statement2.isNull(columnIndexOfActiveSecretRevision2) ? null : Long.valueOf(statement2.getLong(columnIndexOfActiveSecretRevision2)), statement2.isNull(columnIndexOfPendingSecretRevision2) ? null : Long.valueOf(statement2.getLong(columnIndexOfPendingSecretRevision2)));
                        arrayList2.add(stremioAddonEntity2);
                    }
                    return arrayList2;
                } finally {
                    statement2.close();
                }
            default:
                SQLiteConnection appDatabase3 = (SQLiteConnection) obj;
                appDatabase3.getClass();
                String sql3 = "SELECT * FROM stremio_addons ORDER BY displayOrder ASC, createdAt ASC";
                sql3.getClass();
                SQLiteStatementWrapper statement3 = appDatabase3.prepare(sql3);
                try {
                    int columnIndexOfRecordId3 = StackFrame.getColumnIndexOfRecordId(statement3, "recordId");
                    int columnIndexOfAddonId3 = StackFrame.getColumnIndexOfRecordId(statement3, "addonId");
                    int columnIndexOfName3 = StackFrame.getColumnIndexOfRecordId(statement3, "name");
                    int columnIndexOfDisplayName3 = StackFrame.getColumnIndexOfRecordId(statement3, "displayName");
                    int columnIndexOfDescription3 = StackFrame.getColumnIndexOfRecordId(statement3, "description");
                    int columnIndexOfVersion3 = StackFrame.getColumnIndexOfRecordId(statement3, "version");
                    int columnIndexOfIconUrl3 = StackFrame.getColumnIndexOfRecordId(statement3, "iconUrl");
                    int columnIndexOfFinalHost3 = StackFrame.getColumnIndexOfRecordId(statement3, "finalHost");
                    int columnIndexOfUrlFingerprint3 = StackFrame.getColumnIndexOfRecordId(statement3, "urlFingerprint");
                    int columnIndexOfTypesJson3 = StackFrame.getColumnIndexOfRecordId(statement3, "typesJson");
                    int columnIndexOfIdPrefixesJson3 = StackFrame.getColumnIndexOfRecordId(statement3, "idPrefixesJson");
                    int columnIndexOfResourcesJson3 = StackFrame.getColumnIndexOfRecordId(statement3, "resourcesJson");
                    int columnIndexOfCatalogsJson3 = StackFrame.getColumnIndexOfRecordId(statement3, "catalogsJson");
                    int columnIndexOfEnabled3 = StackFrame.getColumnIndexOfRecordId(statement3, "enabled");
                    int columnIndexOfLifecycleState3 = StackFrame.getColumnIndexOfRecordId(statement3, "lifecycleState");
                    int columnIndexOfDisplayOrder3 = StackFrame.getColumnIndexOfRecordId(statement3, "displayOrder");
                    int columnIndexOfCreatedAt3 = StackFrame.getColumnIndexOfRecordId(statement3, "createdAt");
                    int columnIndexOfUpdatedAt3 = StackFrame.getColumnIndexOfRecordId(statement3, "updatedAt");
                    int columnIndexOfActiveSecretRevision3 = StackFrame.getColumnIndexOfRecordId(statement3, "activeSecretRevision");
                    int columnIndexOfPendingSecretRevision3 = StackFrame.getColumnIndexOfRecordId(statement3, "pendingSecretRevision");
                    ArrayList arrayList3 = new ArrayList();
                    while (statement3.step()) {
                        StremioAddonEntity stremioAddonEntity3 = new StremioAddonEntity(statement3.getText(columnIndexOfRecordId3), statement3.getText(columnIndexOfAddonId3), statement3.getText(columnIndexOfName3), statement3.getText(columnIndexOfDisplayName3), statement3.getText(columnIndexOfDescription3), statement3.getText(columnIndexOfVersion3), statement3.isNull(columnIndexOfIconUrl3) ? null : statement3.getText(columnIndexOfIconUrl3), statement3.getText(columnIndexOfFinalHost3), statement3.getText(columnIndexOfUrlFingerprint3), statement3.getText(columnIndexOfTypesJson3), statement3.getText(columnIndexOfIdPrefixesJson3), statement3.getText(columnIndexOfResourcesJson3), statement3.getText(columnIndexOfCatalogsJson3), ((int) statement3.getLong(columnIndexOfEnabled3)) != 0, AddonDatabase.parseLifecycleState(statement3.getText(columnIndexOfLifecycleState3)), (int) statement3.getLong(columnIndexOfDisplayOrder3), statement3.getLong(columnIndexOfCreatedAt3), statement3.getLong(columnIndexOfUpdatedAt3), statement3.isNull(columnIndexOfActiveSecretRevision3) ? null : Long.valueOf(statement3.getLong(columnIndexOfActiveSecretRevision3)), statement3.isNull(columnIndexOfPendingSecretRevision3) ? null : Long.valueOf(statement3.getLong(columnIndexOfPendingSecretRevision3)));
                        arrayList3.add(stremioAddonEntity3);
                    }
                    return arrayList3;
                } finally {
                    statement3.close();
                }
        }
    }
}
