package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CacheTaskFactory implements TaskFactory {
    public final CoroutineDispatcher ioDispatcher;
    public final SimklApi2 store;
    public final PlayerSettingsStore source;
    /**
     * Created once per factory, so every scrobbler returned by create shares this one pool.
     */
    public final ServerCredentialStore pool = new ServerCredentialStore(5);
    public final SolarIconProvider scope;

    public CacheTaskFactory(SimklApi2 simklApi2, PlayerSettingsStore playerSettingsStore, SolarIconProvider solarIconProvider) {
        // getClass fails fast with NullPointerException on a null argument.
        simklApi2.getClass();
        playerSettingsStore.getClass();
        solarIconProvider.getClass();
        this.store = simklApi2;
        this.source = playerSettingsStore;
        this.scope = solarIconProvider;
        // The IO dispatcher is read once and shared by all created scrobblers.
        this.ioDispatcher = Dispatchers.getIO();
    }

    @Override
    public final PlaybackListener create() {
        return new SimklScrobbler(this.store, this.source, this.scope, this.ioDispatcher, this.pool);
    }
}
