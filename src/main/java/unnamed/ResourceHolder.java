/*
 * Pairs a RoomDatabase with an EntityUpsertAdapter built from fixed insert and update helpers,
 * alongside one shared Companion.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

public final class ResourceHolder {
    public static final HolderCompanion Companion = new HolderCompanion();
    public final RoomDatabase source;
    public final EntityUpsertAdapter cache;

    public ResourceHolder(RoomDatabase key) {
        this.source = key;
        this.cache = new EntityUpsertAdapter(new EntityInsertAdapter(4), new EntityUpdateCallback(2));
    }
}
