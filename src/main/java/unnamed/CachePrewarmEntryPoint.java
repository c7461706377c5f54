package unnamed;

/**
 * Entry point the application's start-up cache warm-up looks up on the application context; it is
 * the AppComponent itself. Both bindings are the hot tab caches, which register their clear and
 * remove hooks on the HookRunner when they are built.
 */
public interface CachePrewarmEntryPoint {
    /** The graph's ContinueWatchingCache binding (id 58): continue watching and favorites. */
    ContinueWatchingCache cacheWarmer();

    /** The graph's TraktCacheRepository binding (id 59): the Trakt calendar and watchlist. */
    TraktCacheRepository mediaCache();
}
