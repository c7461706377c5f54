package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CacheTaskFactory implements TaskFactory {
    public final CoroutineDispatcher ioDispatcher;
    public final SimklApi store;
    public final PlayerSettingsStore source;
    /**
     * The clock (epoch seconds, SolarIconProvider case 5) each scrobbler compares the SIMKL token expiry with;
     * created once per factory, so every scrobbler returned by create shares it.
     */
    public final SolarIconProvider pool = new SolarIconProvider(5);
    public final ServerCredentialStore scope;

    public CacheTaskFactory(SimklApi simklApi2, PlayerSettingsStore playerSettingsStore, ServerCredentialStore solarIconProvider) {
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
