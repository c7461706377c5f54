/*
 * Keeps a Room database together with an insert adapter built for this holder. A companion object
 * is created once when the class loads.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class SettingsHolder {

    public final RoomDatabase store;
    public final EntityInsertAdapter updater;

    public SettingsHolder(RoomDatabase httpConfig) {
        this.store = httpConfig;
        this.updater = new EntityInsertAdapter(this, 20);
    }

    public static final SettingsHolderCompanion Companion;

    static {
        SettingsHolderCompanion companion = new SettingsHolderCompanion();
        Companion = companion;
    }
}
