package unnamed;

import androidx.room.RoomDatabase;

public final class ClientHolder2 {
    public static final ClientCompanion Companion = new ClientCompanion();
    public final EntityInsertAdapter adapter;
    public final RoomDatabase config;

    public ClientHolder2(RoomDatabase httpConfig) {
        this.config = httpConfig;
        // Assigned after config, so an adapter reading config through this holder finds it set.
        this.adapter = new EntityInsertAdapter(this, 6);
    }
}
