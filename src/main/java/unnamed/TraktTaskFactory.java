package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The Trakt entry of the player's tracker factories (the graph's Set&lt;TaskFactory&gt;, beside
 * CacheTaskFactory's Simkl one): each create makes a TraktScrobbler for one player screen.
 */
public final class TraktTaskFactory implements TaskFactory {
    public final CoroutineDispatcher ioDispatcher;
    public final TraktSyncRepository repository;
    public final TraktAuthManager authManager;
    public final PlayerSettingsStore settingsStore;

    public TraktTaskFactory(TraktSyncRepository traktSyncRepository, TraktAuthManager traktAuthManager, PlayerSettingsStore playerSettingsStore) {
        // getClass fails fast with NullPointerException on a null argument.
        traktSyncRepository.getClass();
        traktAuthManager.getClass();
        playerSettingsStore.getClass();
        this.repository = traktSyncRepository;
        this.authManager = traktAuthManager;
        this.settingsStore = playerSettingsStore;
        // The IO dispatcher is read once and shared by all created scrobblers.
        this.ioDispatcher = Dispatchers.getIO();
    }

    @Override
    public final PlaybackListener create() {
        return new TraktScrobbler(this.repository, this.authManager, this.settingsStore, this.ioDispatcher);
    }
}
