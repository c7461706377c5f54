package unnamed;

import androidx.room.RoomDatabase;

public final class DualCacheHolder {
    public static final DualCacheHolderCompanion Companion = new DualCacheHolderCompanion();
    public final RoomDatabase store;
    public final IntentHolder firstCache;
    public final IntentHolder secondCache;

    public DualCacheHolder(RoomDatabase store) {
        this.store = store;

        // The two caches differ only in the selector and loader indexes. store is kept on the
        // holder but passed to neither cache.
        this.firstCache = new IntentHolder(
                new KeySelector(1),
                new ValueLoader(0),
                7
        );

        this.secondCache = new IntentHolder(
                new KeySelector(2),
                new ValueLoader(1),
                7
        );
    }
}
