/*
 * Holds a Room database next to two upsert adapters, each pairing an insert adapter with an update
 * callback chosen by a different number.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

public final class DualCacheHolder {
    public static final DualCacheHolderCompanion Companion = new DualCacheHolderCompanion();
    public final RoomDatabase store;
    public final EntityUpsertAdapter firstCache;
    public final EntityUpsertAdapter secondCache;

    public DualCacheHolder(RoomDatabase store) {
        this.store = store;

        // Room's EntityUpsertAdapter tries the insert first and runs the update when a unique
        // constraint conflicts.
        this.firstCache = new EntityUpsertAdapter(
                new EntityInsertAdapter(1),
                new EntityUpdateCallback(0)
        );

        this.secondCache = new EntityUpsertAdapter(
                new EntityInsertAdapter(2),
                new EntityUpdateCallback(1)
        );
    }
}
