package unnamed;

import com.lantatro.streama.core.database.StreamaDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Builds one of StreamaDatabase_Impl's data access objects on first use of its lazy accessor. The
 * index picks the object; StreamaDatabase_Impl gives each of 0 to 19 to exactly one accessor, and
 * every object is built over the same database.
 */
public final class DaoFactory implements Function0 {
    public final StreamaDatabase_Impl database;
    public final int index;

    public DaoFactory(StreamaDatabase_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    /**
     * Each call builds a new object; the lazy holder around this factory keeps the first one. An
     * index outside 0 to 19 throws AssertionError carrying it.
     */
    @Override
    public Object invoke() {
        StreamaDatabase_Impl database = this.database;
        switch (this.index) {
            case 0:
                return new EmbyServerDao(database);
            case 1:
                return new AddonDatabase(database);
            case 2:
                return new ResourceHolder(database);
            case 3:
                return new ApiCacheDao(database);
            case 4:
                return new ServerPrefs(database);
            case 5:
                return new DualCacheHolder(database);
            case 6:
                return new StreamResolver2(database);
            case 7:
                return new HomeCacheDao(database);
            case 8:
                return new PlaybackDao(database);
            case 9:
                return new IconPackDao(database);
            case 10:
                return new SettingsHolder(database);
            case 11:
                return new DownloadDao(database);
            case 12:
                return new SubtitleDao(database);
            case 13:
                return new CacheDao(database);
            case 14:
                return new AppStore(database);
            case 15:
                return new ItemDao(database);
            case 16:
                return new OfflineDao(database);
            case 17:
                return new ClientHolder2(database);
            case 18:
                return new LocalLibraryRepository(database);
            case 19:
                return new ImageCacheAccessDao(database);
            default:
                throw new AssertionError(this.index);
        }
    }
}
