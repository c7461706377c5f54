package unnamed;

import androidx.room.RoomDatabase;

public final class ResourceHolder {
    public static final HolderCompanion Companion = new HolderCompanion();
    public final RoomDatabase source;
    public final IntentHolder cache;

    public ResourceHolder(RoomDatabase key) {
        this.source = key;
        // Each holder builds its own cache when constructed; source is kept as passed.
        this.cache = new IntentHolder(new v70(4), new IndexedFactory(2), 7);
    }
}
