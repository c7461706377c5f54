/*
 * Reads and writes rows of the library_preferences table through the database held in PlaybackDao.
 * Each write goes through FlowUtils.performSuspending with the same false/true flags and collapses
 * any finished result to Unit. Each read returns a Flow built by CollectionUtils2.createFlow over
 * that one table.
 */
package unnamed;

import com.lantatro.streama.core.database.entity.LibraryPreferenceEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class LibraryPreferenceDao {
    /**
     * Supplies both the underlying roomDatabase and the upsert adapter and read method used below.
     */
    public final PlaybackDao database;

    public LibraryPreferenceDao(PlaybackDao database) {
        this.database = database;
    }

    /**
     * Upserts one row. Returns COROUTINE_SUSPENDED while the write is pending, otherwise Unit.
     */
    public final Object upsert(LibraryPreferenceEntity libraryPreferenceEntity, Continuation continuation2) {
        PlaybackDao streamaDatabase = this.database;
        Object result = FlowUtils.performSuspending(continuation2, connection -> { streamaDatabase.getPreferenceUpsertAdapter().upsert(connection, libraryPreferenceEntity); return UnitValue.INSTANCE; }, streamaDatabase.roomDatabase, false, true);
        // Any non-suspended result is replaced by Unit, so the lambda's return value never reaches
        // the caller.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    /**
     * Upserts every given row in one write. Returns COROUTINE_SUSPENDED while the write is pending,
     * otherwise Unit.
     */
    public final Object upsertAll(java.util.List<LibraryPreferenceEntity> entities, Continuation continuation2) {
        PlaybackDao streamaDatabase = this.database;
        // Same path as upsert; the adapter receives the whole list in one call.
        Object result = FlowUtils.performSuspending(continuation2, connection -> { streamaDatabase.getPreferenceUpsertAdapter().upsert(connection, entities); return UnitValue.INSTANCE; }, streamaDatabase.roomDatabase, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    /**
     * Deletes the preference row with this id. Returns COROUTINE_SUSPENDED while the delete is
     * pending, otherwise Unit.
     */
    public final Object deleteById(String id, Continuation continuation) {
        PlaybackDao streamaDatabase = this.database;
        // The delete is carried by a DaoOperation built from the id, not by an inline lambda.
        Object result = FlowUtils.performSuspending(continuation, new DaoOperation(id, 27), streamaDatabase.roomDatabase, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final kotlinx.coroutines.flow.Flow<LibraryPreferenceEntity> observeByServerId(String str) {
        // Only library_preferences is listed as the observed table. The query is a DaoOperation
        // built from the server id.
        return CollectionUtils2.createFlow(this.database.roomDatabase, new String[]{"library_preferences"}, (kotlin.jvm.functions.Function1) new DaoOperation(str, 26));
    }

    public final kotlinx.coroutines.flow.Flow<java.util.List<LibraryPreferenceEntity>> observeAll() {
        // Reads every row through PlaybackDao.readAllPreferences, over the same single table.
        return CollectionUtils2.createFlow(this.database.roomDatabase, new String[]{"library_preferences"}, this.database::readAllPreferences);
    }
}
