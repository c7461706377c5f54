package unnamed;

import androidx.room.RoomDatabase;

public final class AppStore {
    public static final AppStoreCompanion Companion = new AppStoreCompanion();
    public final RoomDatabase api;
    public final IntentHolder cache;

    /**
     * Each instance builds its own cache holder during construction.
     */
    public AppStore(RoomDatabase api) {
        this.api = api;
        cache = new IntentHolder(new ValueLambdas(19), new CacheLambdas(13), 7);
    }
}
