/*
 * Gives an observable stream of playback-progress rows for one account and key. It wraps the
 * database read in a flow registered against the playback_progress table.
 */
package unnamed;

public final class PlaybackProgressDao {
    public final ItemDao database;

    public PlaybackProgressDao(ItemDao database) {
        this.database = database;
    }

    public final kotlinx.coroutines.flow.Flow<java.util.List<com.lantatro.streama.core.database.entity.PlaybackProgressEntity>> observeProgress(String accountId, String key) {
        // A null argument throws NullPointerException here, before any flow is built.
        accountId.getClass();
        key.getClass();
        return ListFactory.createFlow(this.database.db, new String[]{"playback_progress"}, connection -> this.database.readProgress(connection, accountId, key));
    }
}
