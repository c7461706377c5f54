package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

public final class AppStore {
    public static final AppStoreCompanion Companion = new AppStoreCompanion();
    public final RoomDatabase api;
    public final EntityUpsertAdapter cache;

    /**
     * Each instance builds its own cache holder during construction.
     */
    public AppStore(RoomDatabase api) {
        this.api = api;
        cache = new EntityUpsertAdapter(new EntityInsertAdapter(19), new EntityUpdateCallback(13));
    }
}
