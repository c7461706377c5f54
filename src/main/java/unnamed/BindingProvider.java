/*
 * Builds the object for one Dagger binding slot of an AppComponent. Each BindingProvider pairs the
 * component with a fixed index, and get() runs the case for that index. get() handles 100 to 143
 * itself and sends 0 to 99 to create2(). Each case gathers its dependencies from other provider
 * slots on the component, from StreamaDatabase DAO accessors, from the application Context or from
 * AppModule, and then constructs the result. Several cases also add reset, clear or removal tasks
 * to the HookRunner slot's lists as a side effect, and several build HTTP clients and Retrofit
 * services over the disk cache's httpCache. Apart from those list additions and the static
 * credential store written in case 19, nothing set here outlives a call.
 */
package unnamed;

import android.content.Context;

import com.lantatro.streama.core.database.StreamaDatabase;
import com.lantatro.streama.core.source.SourceCallPolicy;
import com.lantatro.streama.feature.home.widget.HomeSourceUsageRepository;
import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository;

import com.google.common.collect.ImmutableSet;

import dagger.internal.SetBuilder;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientJvmKt;

import java.io.File;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlinx.serialization.json.Json;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import androidx.work.WorkManager;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A Dagger Provider whose whole behaviour is chosen by index. Nothing is cached in this class, so
 * every get() runs the case body again, and any single-instance behaviour for a slot has to come
 * from how the component holds this provider. The casts on other slots' get() results are only
 * checked at runtime, so a slot that yields the wrong type fails with ClassCastException at that
 * cast, before the object being built exists.
 */
public final class BindingProvider implements dagger.internal.Provider {
    /**
     * The component whose provider slots and appContextModule the cases read; it is set once in
     * the constructor and never reassigned.
     */
    public final AppComponent component;
    /**
     * The binding number. 0 to 99 are built in create2() and 100 to 143 in get(). Any other value
     * ends in an AssertionError that carries this number.
     */
    public final int index;

    /**
     * No range check happens here. An index with no case is caught only when get() runs, and it is
     * reported as an AssertionError at that point rather than at construction.
     */
    public BindingProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Builds bindings 0 to 99. The locals declared before the switch serve only a few cases:
     * deviceHelper for 19, 33 and 43, versionLabel and nonBlankVersion for the version lookups in
     * 62 and 64, and millis for the short timeouts in 82 and 84. Because they are locals, each
     * call starts again from "unknown" and null, so one lookup cannot leak a version into the
     * next. If create2() is called directly with 100 or above, it reaches the default branch and
     * throws.
     */
    public final Object create2() {
        AppModule deviceHelper = AppModule.INSTANCE;
        String versionLabel = "unknown";
        TimeUnit millis = TimeUnit.MILLISECONDS;
        int index = this.index;
        String nonBlankVersion = null;
        switch (index) {
            case 0:
                // Cases 0, 7 and 13 each pass this provider, with their own ordinal 0, 1 or 2, to
                // a new IndexedBinding. Each call therefore yields a new wrapper and builds
                // nothing else.
                return new IndexedBinding(this, 0);
            case 1: {
                // The database is fetched from the databaseLazy slot on each run, and the DAO goes
                // through Checks.requireProvided before the repository is constructed with it.
                // Most of the later database cases follow the same fetch, check, then construct
                // order.
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                DownloadDao downloadDao = database.downloadDao();
                Checks.requireProvided(downloadDao);
                return new DownloadTaskRepository(downloadDao);
            }
            case 2:
                // Cases 2, 4, 6, 8, 9, 11 and 12 reach the context through
                // ContextProviders.provideContext on the component's app context module. Most
                // later cases read appContextModule.context directly instead.
                return ContextProviders.provideApplication(
                        ContextProviders.provideContext(AppComponent.getAppContextModule(this.component)));
            case 3: {
                // getMediaDao() is a method on the component, not a provider slot. Case 117 calls
                // it too, so whether both see one DAO depends on that method.
                OfflineDao mediaDao = this.component.getMediaDao();
                return new ThreadLocalHolder(mediaDao);
            }
            case 4: {
                Object companion = FileDeleter.Companion;
                Context context = ContextProviders.provideContext(AppComponent.getAppContextModule(this.component));
                return new FileDeleter(context);
            }
            case 5: {
                // Builds a plain client with 30-second connect and read timeouts and no disk cache
                // or interceptors, unlike the cached clients in 50, 62, 64, 82, 84 and 88. The
                // connect timeout is set through a builder call, while the read timeout is written
                // straight into readTimeoutMillis after Durations.checkDuration.
                HttpClientBuilder builder = new HttpClientBuilder();
                TimeUnit seconds = TimeUnit.SECONDS;
                builder.connectTimeout(30L, seconds);
                builder.readTimeoutMillis = Durations.checkDuration(30L, seconds);
                return new HttpClient3(builder);
            }
            case 6: {
                Context context = ContextProviders.provideContext(AppComponent.getAppContextModule(this.component));
                return new DownloadPreferenceStore(context);
            }
            case 7:
                return new IndexedBinding(this, 1);
            // ImageCacheManager2 and the CacheIndexStore it receives each ask the component
            // separately for the watch DAO and the image loader provider. Whether both end up
            // holding the same instances depends on how those slots are held. A new
            // CacheIndexStore is built on every run, so two managers from this case never share
            // one.
            case 8: {
                Context context = ContextProviders.provideContext(AppComponent.getAppContextModule(this.component));
                PreferenceStore preferenceStore = (PreferenceStore) this.component.preferenceStore.get();
                ImageCacheAccessDao accessIndex = this.component.getWatchDao();
                Clock3 clock = (Clock3) this.component.clock.get();
                ImageLoaderProvider imageLoaderProvider = (ImageLoaderProvider) this.component.imageLoaderProvider.get();
                AppComponent appComponent = this.component;
                ImageCacheAccessDao cacheAccessIndex = appComponent.getWatchDao();
                ImageLoaderProvider cacheImageLoaderProvider = (ImageLoaderProvider) appComponent.imageLoaderProvider.get();
                IdentityStoreHolder identityStoreHolder = (IdentityStoreHolder) appComponent.deviceIdentity.get();
                CacheIndexStore cacheIndexStore = new CacheIndexStore(cacheAccessIndex, cacheImageLoaderProvider,
                        identityStoreHolder);
                return new ImageCacheManager2(context, preferenceStore, accessIndex, clock, imageLoaderProvider,
                        cacheIndexStore);
            }
            case 9: {
                Context context = ContextProviders.provideContext(AppComponent.getAppContextModule(this.component));
                return new PreferenceStore(context);
            }
            case 10:
                return new Clock3();
            case 11: {
                Context context = ContextProviders.provideContext(AppComponent.getAppContextModule(this.component));
                return new AppContextHolder(context);
            }
            case 12: {
                Context context = ContextProviders.provideContext(AppComponent.getAppContextModule(this.component));
                return new IdentityStoreHolder(context);
            }
            case 13:
                return new IndexedBinding(this, 2);
            case 14: {
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                EmbyServerDao accountDao = database.embyServerDao();
                return new ServerRepositoryImpl(accountDao);
            }
            case 15: {
                // Builds nothing. It returns whatever the authRepository slot gives, cast to
                // AuthRepository. Cases 91, 113 and 121 forward another slot in the same way.
                AuthRepository authRepository = (AuthRepository) this.component.authRepository.get();
                return authRepository;
            }
            case 16: {
                // All three dependencies are resolved before the constructor runs. A failure in
                // any of those slots surfaces here as an exception from get(), and no
                // AuthRepository is made.
                EmbyLibraryRepository embyLibraryRepository = (EmbyLibraryRepository) this.component.embyLibraryRepository.get();
                ServerCredentialStore credentialStore = (ServerCredentialStore) this.component.credentialStore.get();
                ApiClientFactory apiClientFactory = (ApiClientFactory) this.component.apiClientFactory.get();
                return new AuthRepository(embyLibraryRepository, credentialStore, apiClientFactory);
            }
            case 17: {
                // Reads the database six times through databaseLazy, once per DAO. Four of those
                // DAOs, plus the history DAO from the component, go into ServerDataCleaner. The
                // cleaner is added to hookRunner.handlers before the repository is built, so it
                // stays registered even if the EmbyLibraryRepository constructor throws.
                ServerRepository serverRepository = (ServerRepository) this.component.serverRepository.get();
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                ItemDao itemDao = database.itemDao();
                Checks.requireProvided(itemDao);
                StreamaDatabase database2 = (StreamaDatabase) this.component.databaseLazy.get();
                ClientHolder2 itemDao2 = database2.clientHolder();
                Checks.requireProvided(itemDao2);
                StreamaDatabase database3 = (StreamaDatabase) this.component.databaseLazy.get();
                HomeCacheDao homeCacheDao = database3.homeCacheDao();
                Checks.requireProvided(homeCacheDao);
                StreamaDatabase database4 = (StreamaDatabase) this.component.databaseLazy.get();
                CacheDao cacheDao = database4.cacheDao();
                Checks.requireProvided(cacheDao);
                PlaybackDao historyDao = this.component.getHistoryDao();
                StreamaDatabase database5 = (StreamaDatabase) this.component.databaseLazy.get();
                ApiCacheDao apiCacheDao = database5.apiCacheDao();
                Checks.requireProvided(apiCacheDao);
                StreamaDatabase database6 = (StreamaDatabase) this.component.databaseLazy.get();
                StreamResolver2 homeDao = database6.streamResolver();
                Checks.requireProvided(homeDao);
                HookRunner hookRunner = (HookRunner) this.component.hookRunner.get();
                // The cleaner covers the home cache, cache, history, API cache and stream resolver
                // DAOs. It is not given the two item DAOs; those are reached through the
                // deleteByServer references below instead.
                ServerDataCleaner cleaner = new ServerDataCleaner(homeCacheDao, cacheDao, historyDao, apiCacheDao,
                        homeDao);
                hookRunner.handlers.add(cleaner);
                // Each FunctionRef binds deleteByServer on one DAO instance: the first on itemDao
                // with ItemDao.class, the second on itemDao2 with ClientHolder2.class. The arity 2
                // matches the descriptor, which lists a String and the Continuation that a Kotlin
                // suspend function takes, and returns Object.
                FunctionRef deleteItems = new FunctionRef(2, itemDao, ItemDao.class, "deleteByServer",
                        "deleteByServer(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                        1);
                FunctionRef deleteItems2 = new FunctionRef(2, itemDao2, ClientHolder2.class, "deleteByServer",
                        "deleteByServer(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                        2);
                // EmbyLibraryRepository gets serverRepository and the two delete references in
                // this order. It receives the item DAOs only through those references.
                return new EmbyLibraryRepository(serverRepository, deleteItems, deleteItems2);
            }
            case 18:
                // The HookRunner is created with nothing in it. Its initializers and handlers
                // lists are filled by the cases that register tasks, so what it holds depends on
                // which of those slots have been built so far.
                return new HookRunner();
            case 19: {
                Context context = this.component.appContextModule.context;
                // AppModule.credentialStore is a static field. One store is therefore shared by
                // every BindingProvider and every AppComponent in the process, not one per
                // component. This case reads the context field directly instead of going through
                // ContextProviders.
                ServerCredentialStore credentialStore = AppModule.credentialStore;
                if (credentialStore != null) {
                    return credentialStore;
                }
                // Double-checked creation of the shared credential store.
                ServerCredentialStore created;
                // The lock is the AppModule.INSTANCE object, so this block also contends with
                // any other code that synchronizes on that same object. The second read inside the
                // lock stops two threads that both saw null outside it from each building a
                // CredentialStore. The first read only lets later calls skip the lock.
                synchronized (deviceHelper) {
                    created = AppModule.credentialStore;
                    if (created == null) {
                        // The SecureStore comes straight from AppModule here, not from
                        // component.secureStore; case 33 calls the same method. If
                        // provideSecureStore or the constructor throws, the static field stays
                        // null and the next call tries again.
                        SecureStore secureStore = deviceHelper.provideSecureStore(context);
                        created = new ServerCredentialStore(secureStore);
                        AppModule.credentialStore = created;
                    }
                }
                return created;
            }
            case 20: {
                // The Emby client wraps the embyApiClient slot, and the Jellyfin client is given
                // the imageCacheManager slot. The factory sees the two only as members of the set.
                AppComponent appComponent = this.component;
                EmbyApiClient embyApiClient = (EmbyApiClient) appComponent.embyApiClient.get();
                EmbyServerClient apiClientSource = new EmbyServerClient(embyApiClient);
                ImageCacheManager imageCacheManager = (ImageCacheManager) appComponent.imageCacheManager.get();
                // The set holds the Emby client first and the Jellyfin client second.
                Set<EmbyItemsApi> clients = SetBuilder.<EmbyItemsApi>newSetBuilder(2).add(apiClientSource)
                        .add(new JellyfinApiClient(imageCacheManager)).build();
                // The 2 passed to newSetBuilder is the number of adds that follow. Another client
                // would be one more add in the chain, with the hint raised to match.
                return new ApiClientFactory(clients);
            }
            case 21: {
                DiskCache2 diskCache = (DiskCache2) this.component.diskCache.get();
                PageCacheLoader pageCacheLoader = (PageCacheLoader) this.component.pageCacheLoader.get();
                PageCache pageCache = (PageCache) this.component.pageCache.get();
                return new EmbyApiClient(diskCache, pageCacheLoader, pageCache);
            }
            case 22: {
                AppComponent appComponent = this.component;
                Context context = appComponent.appContextModule.context;
                HookRunner hookRunner = (HookRunner) appComponent.hookRunner.get();
                // The HTTP cache directory is named http_cache under the app's cache directory,
                // which Android may clear when storage runs low. It is only named here, not
                // created. Each run makes a new DiskCache2 over the same path and adds a new
                // ClearTask for it, so two instances from this case would point at one directory.
                File cacheDir = context.getCacheDir();
                File file = new File(cacheDir, "http_cache");
                DiskCache2 diskCache = new DiskCache2(file);
                // The ClearTask goes only into initializers. Unlike the page caches in 23 and 24,
                // no handler is added for this cache.
                ClearTask clearTask = new ClearTask(diskCache, null, 4);
                hookRunner.initializers.add(clearTask);
                return diskCache;
            }
            case 23: {
                HookRunner hookRunner = (HookRunner) this.component.hookRunner.get();
                // The loader is hooked twice: a ResetTask in initializers and a RemovalTask in
                // handlers, both bound to this new instance. Both are added before the loader is
                // returned, so every loader handed out is already registered. A second run would
                // register a second pair for a second loader.
                PageCacheLoader pageCacheLoader = new PageCacheLoader();
                ResetTask resetTask = new ResetTask(pageCacheLoader, null, 2);
                hookRunner.initializers.add(resetTask);
                RemovalTask removalTask = new RemovalTask(pageCacheLoader, null, 5);
                hookRunner.handlers.add(removalTask);
                return pageCacheLoader;
            }
            case 24: {
                HookRunner hookRunner = (HookRunner) this.component.hookRunner.get();
                // The same two-hook registration as case 23, applied to a new PageCache.
                PageCache pageCache = new PageCache();
                ResetTask resetTask = new ResetTask(pageCache, null, 3);
                hookRunner.initializers.add(resetTask);
                RemovalTask removalTask = new RemovalTask(pageCache, null, 6);
                hookRunner.handlers.add(removalTask);
                return pageCache;
            }
            case 25: {
                DiskCache2 diskCache = (DiskCache2) this.component.diskCache.get();
                // ImageCacheManager takes the diskCache slot, so it shares whatever instance that
                // slot gives with the HTTP clients built over diskCache.httpCache.
                return new ImageCacheManager(diskCache);
            }
            case 26: {
                HookRunner hookRunner = (HookRunner) this.component.hookRunner.get();
                // The StatusHolder is registered only in handlers, through a ServerTask. Unlike
                // the caches above, it gets no initializer.
                StatusHolder dualCacheHolder = new StatusHolder();
                ServerTask serverTask = new ServerTask(dualCacheHolder, null, 26);
                hookRunner.handlers.add(serverTask);
                return dualCacheHolder;
            }
            case 27: {
                Context context = this.component.appContextModule.context;
                return new SettingsStore2(context);
            }
            case 28: {
                ImageCacheAccessTracker tracker = (ImageCacheAccessTracker) this.component.imageCacheAccessTracker.get();
                Clock3 clock = (Clock3) this.component.clock.get();
                return new ImageCacheInterceptor(tracker, clock);
            }
            case 29: {
                ImageCacheAccessDao accessIndex = this.component.getWatchDao();
                IdentityStoreHolder identityStoreHolder = (IdentityStoreHolder) this.component.deviceIdentity.get();
                Context context = this.component.appContextModule.context;
                return new ImageCacheAccessTracker(accessIndex, identityStoreHolder, context);
            }
            case 30: {
                AddonRemoteSource addonRepository = (AddonRemoteSource) this.component.addonRepository.get();
                ManifestIndex manifestIndex = (ManifestIndex) this.component.manifestIndex.get();
                // Optional.of throws NullPointerException when given null, so a null from the
                // usageTracker slot fails here. A non-null tracker is the value that orElse
                // returns, and it is cast back to SourceUsageRepository before reaching
                // AddonSyncManager. Case 133 repeats these steps for AddonRepository2.
                Optional optional = Optional.of((SourceUsageRepository) this.component.usageTracker.get());
                Object snapshot = optional.orElse(NoStatsSnapshot.INSTANCE);
                SourceUsageRepository statsSnapshotHolder = (SourceUsageRepository) snapshot;
                return new AddonSyncManager(addonRepository, manifestIndex, statsSnapshotHolder);
            }
            case 31: {
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                AddonDatabase addonDao = database.addonDatabase();
                return new AddonRemoteSource(addonDao);
            }
            case 32: {
                SecureStore secureStore = (SecureStore) this.component.secureStore.get();
                return new ManifestIndex(secureStore);
            }
            case 33:
                // Calls AppModule on every run and keeps no copy here. Repeated get() calls return
                // whatever provideSecureStore gives each time, unlike the credential store in case
                // 19, which is held in a static field.
                return deviceHelper.provideSecureStore(this.component.appContextModule.context);
            case 34: {
                HomeWidgetPageRepository pageRepository = (HomeWidgetPageRepository) this.component.homeWidgetPageRepository.get();
                return new HomeSourceUsageRepository(pageRepository);
            }
            case 35: {
                LibraryPreferenceDao playbackStateRepository = (LibraryPreferenceDao) this.component.playbackStateRepository.get();
                WidgetPageCache rowService = (WidgetPageCache) this.component.widgetPageRowService.get();
                return new HomeWidgetPageRepository(playbackStateRepository, rowService);
            }
            case 36: {
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                PlaybackDao playbackDao = database.playbackDao();
                Checks.requireProvided(playbackDao);
                return new LibraryPreferenceDao(playbackDao);
            }
            case 37: {
                Object companion = WidgetPageCache.Companion;
                HomeCacheStore cacheStore = (HomeCacheStore) this.component.cacheStore.get();
                return new WidgetPageCache(cacheStore);
            }
            case 38: {
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                HomeCacheDao homeCacheDao = database.homeCacheDao();
                Checks.requireProvided(homeCacheDao);
                return new HomeCacheStore(homeCacheDao);
            }
            case 39: {
                AppComponent appComponent = this.component;
                Context context = appComponent.appContextModule.context;
                // PlayerController combines the context with the player settings slot. Case 41 in
                // turn reads a PlayerController from the slot named playerViewHolder.
                PlayerSettingsStore playerSettings = (PlayerSettingsStore) appComponent.playerSettings.get();
                return new PlayerController(context, playerSettings);
            }
            case 40: {
                Context context = this.component.appContextModule.context;
                return new PlayerSettingsStore(context);
            }
            case 41: {
                AppComponent appComponent = this.component;
                Context context = appComponent.appContextModule.context;
                PlayerController playerViewHolder = (PlayerController) appComponent.playerViewHolder.get();
                return new CoroutineHolder(context, playerViewHolder);
            }
            case 42: {
                // getHistoryDao() is a component method rather than a slot. Cases 17, 42, 60 and
                // 67 all call it.
                PlaybackDao historyDao = this.component.getHistoryDao();
                return new MediaIdentityStore(historyDao);
            }
            case 43:
                // Like case 33, this calls AppModule on every run and keeps nothing.
                return deviceHelper.provideSpaceHolder(this.component.appContextModule.context);
            case 44: {
                ServerRepository serverRepository = (ServerRepository) this.component.serverRepository.get();
                HomeCacheStore cacheStore = (HomeCacheStore) this.component.cacheStore.get();
                // HomeRepository2 gets seven arguments, one of them a new ArtworkResolver built
                // over the preferencesRepository slot. The ResetTask registered here is bound to
                // the cacheStore slot's object, not to the new repository, so each run of this
                // case adds another reset entry for that store.
                AuthRepository authRepository = (AuthRepository) this.component.authRepository2.get();
                SettingsStore2 preferencesRepository = (SettingsStore2) this.component.preferencesRepository.get();
                ArtworkResolver preferencesMapper = new ArtworkResolver(preferencesRepository);
                ScriptHomeLoader homeLoader = (ScriptHomeLoader) this.component.homeLoader.get();
                HookRunner hookRunner = (HookRunner) this.component.hookRunner.get();
                MemoryCache memoryCache = (MemoryCache) this.component.memoryCache.get();
                ResumeItemSaver serverStatsRepository = (ResumeItemSaver) this.component.serverStatsRepository.get();
                ResetTask resetTask = new ResetTask(cacheStore, null, 4);
                hookRunner.initializers.add(resetTask);
                return new HomeRepository2(serverRepository, cacheStore, authRepository, preferencesMapper, homeLoader,
                        memoryCache, serverStatsRepository);
            }
            case 45: {
                ScriptRepository playbackRepository = (ScriptRepository) this.component.playbackRepository.get();
                // ScriptHomeLoader reads the searchService slot, while case 112 reads
                // searchService2. Both slots are cast to SearchService.
                SearchService searchService = (SearchService) this.component.searchService.get();
                HomeMediaMapper homeMediaMapper = (HomeMediaMapper) this.component.homeMediaMapper.get();
                return new ScriptHomeLoader(playbackRepository, searchService, homeMediaMapper);
            }
            case 46: {
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                AppStore appStore = database.appStore();
                Checks.requireProvided(appStore);
                return new ScriptRepository(appStore);
            }
            case 47: {
                ScriptRepository playbackRepository = (ScriptRepository) this.component.playbackRepository.get();
                // SearchService takes credentialStore2. Most consumers read that slot; the
                // credentialStore slot is read only in cases 16 and 124.
                ServerCredentialStore credentialStore = (ServerCredentialStore) this.component.credentialStore2.get();
                SecureStore secureStore = (SecureStore) this.component.secureStore.get();
                return new SearchService(playbackRepository, credentialStore, secureStore);
            }
            case 48: {
                TmdbRepository tmdbRepository = (TmdbRepository) this.component.tmdbRepository.get();
                return new HomeMediaMapper(tmdbRepository);
            }
            case 49: {
                TmdbService tmdbService = (TmdbService) this.component.tmdbService.get();
                ServerCredentialStore credentialStore = (ServerCredentialStore) this.component.credentialStore2.get();
                return new TmdbRepository(tmdbService, credentialStore);
            }
            case 50: {
                // The service client is built in two layers. First comes a base client over the
                // disk cache's httpCache. Then a second builder, started from that base client,
                // adds a JsonTransformer(3), and its client is the one handed to Retrofit. Cases
                // 62, 64, 82 and 84 use the same layering.
                DiskCache2 diskCache = (DiskCache2) this.component.diskCache.get();
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.cache = diskCache.httpCache;
                HttpClient3 baseClient = new HttpClient3(builder);
                Json json = JsonFormats.DEFAULT;
                HttpClientBuilder jsonBuilder = new HttpClientBuilder(baseClient);
                JsonTransformer transformer = new JsonTransformer(3);
                jsonBuilder.interceptors.add(transformer);
                HttpClient3 client = new HttpClient3(jsonBuilder);
                // Retrofit requires the base URL's path to end in a slash. Relative endpoint paths
                // in TmdbService resolve against it, so the trailing slash has to stay.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                        .baseUrl(Urls.parse("https://api.themoviedb.org/3/"))
                        .client(client);
                Pattern pattern = MediaTypes.PATTERN;
                // The kotlinx serialization converter uses JsonFormats.DEFAULT for both request
                // and response bodies and labels request bodies application/json.
                Retrofit retrofit = retrofitBuilder
                        .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaTypeFactory.of("application/json")))
                        .build();
                // retrofit.create returns a proxy that implements TmdbService. No network call
                // happens until one of its methods is invoked.
                Object service = retrofit.create(TmdbService.class);
                return (TmdbService) service;
            }
            case 51: {
                HookRunner hookRunner = (HookRunner) this.component.hookRunner.get();
                // MemoryCache gets only a ClearTask in initializers, with no removal handler. It
                // is registered before it is returned, like the other hooked caches.
                MemoryCache memoryCache = new MemoryCache();
                ClearTask clearTask = new ClearTask(memoryCache, null, 2);
                hookRunner.initializers.add(clearTask);
                return memoryCache;
            }
            case 52: {
                AuthRepository authRepository = (AuthRepository) this.component.authRepository2.get();
                ServerRepository serverRepository = (ServerRepository) this.component.serverRepository.get();
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                StreamResolver2 homeDao = database.streamResolver();
                Checks.requireProvided(homeDao);
                return new ResumeItemSaver(authRepository, serverRepository, homeDao);
            }
            case 53: {
                Object companion = EmbyIdentityResolver.Companion;
                ServerRepository serverRepository = (ServerRepository) this.component.serverRepository.get();
                MediaIdentityStore historyStore = (MediaIdentityStore) this.component.historyStore.get();
                AuthRepository authRepository = (AuthRepository) this.component.authRepository2.get();
                return new EmbyIdentityResolver(serverRepository, historyStore, authRepository);
            }
            case 54: {
                // The homeSectionMapper slot is cast to HomeRepository here, while case 90 reads
                // homeSectionMapper2 as a HomeSectionMapper. The casts, not the slot names, fix
                // each type.
                HomeRepository homeSectionMapper = (HomeRepository) this.component.homeSectionMapper.get();
                ContinueWatchingCache continueWatchingCache = (ContinueWatchingCache) this.component.continueWatchingCache.get();
                TraktCacheRepository traktCacheStore = (TraktCacheRepository) this.component.traktCacheStore.get();
                SessionRefresher traktSyncRepository = (SessionRefresher) this.component.traktSyncRepository.get();
                return new ScopedTaskRunner(homeSectionMapper, continueWatchingCache, traktCacheStore,
                        traktSyncRepository);
            }
            case 55: {
                ServerRepository serverRepository = (ServerRepository) this.component.serverRepository.get();
                AuthRepository authRepository = (AuthRepository) this.component.authRepository2.get();
                // The itemRepository slot is cast to PlaybackProgressDao and itemRepository2 to
                // ItemRepository2. Cases 56 and 57 construct objects of those two types.
                PlaybackProgressDao itemRepository = (PlaybackProgressDao) this.component.itemRepository.get();
                ItemRepository2 itemRepository2 = (ItemRepository2) this.component.itemRepository2.get();
                LibraryPreferenceDao playbackStateRepository = (LibraryPreferenceDao) this.component.playbackStateRepository.get();
                MemoryCache memoryCache = (MemoryCache) this.component.memoryCache.get();
                ResumeItemSaver serverStatsRepository = (ResumeItemSaver) this.component.serverStatsRepository.get();
                return new HomeRepository(serverRepository, authRepository, itemRepository, itemRepository2,
                        playbackStateRepository, memoryCache, serverStatsRepository);
            }
            case 56: {
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                // Cases 56 and 57 wrap the same two item DAOs that case 17 turns into
                // deleteByServer references.
                ItemDao itemDao = database.itemDao();
                Checks.requireProvided(itemDao);
                return new PlaybackProgressDao(itemDao);
            }
            case 57: {
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                ClientHolder2 itemDao2 = database.clientHolder();
                Checks.requireProvided(itemDao2);
                return new ItemRepository2(itemDao2);
            }
            case 58: {
                AppComponent appComponent = this.component;
                Context context = appComponent.appContextModule.context;
                HookRunner hookRunner = (HookRunner) appComponent.hookRunner.get();
                // ContinueWatchingCache receives the HookRunner itself, and no task is added on
                // its behalf here. Case 59 does the same for TraktCacheRepository.
                return new ContinueWatchingCache(context, hookRunner);
            }
            case 59: {
                AppComponent appComponent = this.component;
                Context context = appComponent.appContextModule.context;
                HookRunner hookRunner = (HookRunner) appComponent.hookRunner.get();
                return new TraktCacheRepository(context, hookRunner);
            }
            case 60: {
                TraktSyncRepository traktStore = (TraktSyncRepository) this.component.traktStore.get();
                TraktAuthManager traktAuthManager = (TraktAuthManager) this.component.traktAuthManager.get();
                TraktCacheRepository traktCacheStore = (TraktCacheRepository) this.component.traktCacheStore.get();
                PlaybackDao historyDao = this.component.getHistoryDao();
                AddonResolver traktMediaMapper = (AddonResolver) this.component.traktMediaMapper.get();
                ServerIdentityResolver clientHolder = (ServerIdentityResolver) this.component.clientHolder.get();
                CacheRepository cacheRepository = (CacheRepository) this.component.cacheRepository.get();
                // SessionRefresher takes eight arguments. The seventh, a TraktLocalHistorySync, is
                // created new here around the cacheRepository slot rather than taken from a slot.
                TraktLocalHistorySync cacheHolder = new TraktLocalHistorySync(cacheRepository);
                SourceRepository networkClientHolder = (SourceRepository) this.component.networkClientHolder.get();
                return new SessionRefresher(traktStore, traktAuthManager, traktCacheStore, historyDao,
                        traktMediaMapper, clientHolder, cacheHolder, networkClientHolder);
            }
            case 61: {
                Object companion = TraktSyncRepository.Companion;
                // TraktSyncRepository gets both TraktApi slots, traktApi then traktApi2. Cases 62
                // and 64 build two differently configured TraktApi clients: one with auth header,
                // pacing and authenticator, and one with neither.
                TraktApi traktApi = (TraktApi) this.component.traktApi.get();
                TraktApi traktApi2 = (TraktApi) this.component.traktApi2.get();
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                SettingsHolder settingsDao = database.settingsHolder();
                Checks.requireProvided(settingsDao);
                MetaCacheRepository progressStore = (MetaCacheRepository) this.component.progressStore.get();
                HookRunner hookRunner = (HookRunner) this.component.hookRunner.get();
                return new TraktSyncRepository(traktApi, traktApi2, settingsDao, progressStore, hookRunner);
            }
            case 62: {
                TraktAuthManager authManager = (TraktAuthManager) this.component.traktAuthManager.get();
                DiskCache2 diskCache = (DiskCache2) this.component.diskCache.get();
                Context context = this.component.appContextModule.context;
                // The installed version is read with PackageManager.getPackageInfo. Any Throwable,
                // including NameNotFoundException, is caught and stored as a kotlin
                // Result.Failure, which the next step maps to null.
                Object versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable e) {
                    versionName = ResultKt.createFailure(e);
                }
                String installedVersion = (String) (versionName instanceof Result.Failure ? null : versionName);
                // A null or blank version leaves versionLabel at "unknown". For example, a failed
                // lookup or a name of three spaces both give "unknown", while a non-blank name is
                // used as it stands.
                if (installedVersion != null) {
                    if (!Texts.isBlank(installedVersion)) {
                        nonBlankVersion = installedVersion;
                    }
                    if (nonBlankVersion != null) {
                        versionLabel = nonBlankVersion;
                    }
                }
                // The User-Agent is the fixed prefix, the label and the " (Android)" suffix joined
                // by TextFormat.concat. When the lookup fails, the middle part is "unknown".
                String userAgent = TextFormat.concat("Streama/", versionLabel, " (Android)");
                LoggingInterceptor logging = new LoggingInterceptor();
                logging.level = 2;
                // Interceptors are added in this order: JsonTransformer(5), User-Agent, Trakt
                // headers, pacing, and logging last. The authenticator is set on its own field.
                // The header interceptor and the authenticator both get the one authManager read
                // at the top of this case.
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.cache = diskCache.httpCache;
                JsonTransformer transformer = new JsonTransformer(5);
                builder.interceptors.add(transformer);
                UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(userAgent);
                builder.interceptors.add(userAgentInterceptor);
                TraktHeaderInterceptor headerInterceptor = new TraktHeaderInterceptor(authManager);
                builder.interceptors.add(headerInterceptor);
                TraktPacingInterceptor pacingInterceptor = new TraktPacingInterceptor();
                builder.interceptors.add(pacingInterceptor);
                builder.authenticator = new TraktAuthorizationInterceptor(authManager);
                builder.interceptors.add(logging);
                HttpClient3 baseClient = new HttpClient3(builder);
                Json json = JsonFormats.DEFAULT;
                HttpClientBuilder jsonBuilder = new HttpClientBuilder(baseClient);
                JsonTransformer jsonTransformer = new JsonTransformer(3);
                jsonBuilder.interceptors.add(jsonTransformer);
                HttpClient3 client = new HttpClient3(jsonBuilder);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                        .baseUrl(Urls.parse("https://api.trakt.tv/"))
                        .client(client);
                Pattern pattern = MediaTypes.PATTERN;
                Retrofit retrofit = retrofitBuilder
                        .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaTypeFactory.of("application/json")))
                        .build();
                Object service = retrofit.create(TraktApi.class);
                return (TraktApi) service;
            }
            case 63: {
                Object companion = TraktAuthManager.Companion;
                // TraktAuthManager reads the traktApi2 slot, and case 62 depends on the
                // traktAuthManager slot. Which TraktApi client each slot holds is decided by the
                // component.
                ServerCredentialStore credentialStore = (ServerCredentialStore) this.component.credentialStore2.get();
                TraktApi traktApi = (TraktApi) this.component.traktApi2.get();
                return new TraktAuthManager(credentialStore, traktApi);
            }
            case 64: {
                // Repeats case 62's version lookup and User-Agent, but adds only the User-Agent
                // and logging interceptors, with no header, pacing or authenticator. This client
                // therefore needs no TraktAuthManager to be built.
                DiskCache2 diskCache = (DiskCache2) this.component.diskCache.get();
                Context context = this.component.appContextModule.context;
                Object versionName;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable e) {
                    versionName = ResultKt.createFailure(e);
                }
                String installedVersion = (String) (versionName instanceof Result.Failure ? null : versionName);
                if (installedVersion != null) {
                    if (!Texts.isBlank(installedVersion)) {
                        nonBlankVersion = installedVersion;
                    }
                    if (nonBlankVersion != null) {
                        versionLabel = nonBlankVersion;
                    }
                }
                String userAgent = TextFormat.concat("Streama/", versionLabel, " (Android)");
                LoggingInterceptor logging = new LoggingInterceptor();
                logging.level = 2;
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.cache = diskCache.httpCache;
                UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(userAgent);
                builder.interceptors.add(userAgentInterceptor);
                builder.interceptors.add(logging);
                HttpClient3 baseClient = new HttpClient3(builder);
                Json json = JsonFormats.DEFAULT;
                HttpClientBuilder jsonBuilder = new HttpClientBuilder(baseClient);
                JsonTransformer jsonTransformer = new JsonTransformer(3);
                jsonBuilder.interceptors.add(jsonTransformer);
                HttpClient3 client = new HttpClient3(jsonBuilder);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                        .baseUrl(Urls.parse("https://api.trakt.tv/"))
                        .client(client);
                Pattern pattern = MediaTypes.PATTERN;
                Retrofit retrofit = retrofitBuilder
                        .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaTypeFactory.of("application/json")))
                        .build();
                Object service = retrofit.create(TraktApi.class);
                return (TraktApi) service;
            }
            case 65: {
                TmdbRepository tmdbRepository = (TmdbRepository) this.component.tmdbRepository.get();
                return new MetaCacheRepository(tmdbRepository);
            }
            case 66: {
                Object companion = AddonResolver.Companion;
                MetaCacheRepository progressStore = (MetaCacheRepository) this.component.progressStore.get();
                return new AddonResolver(progressStore);
            }
            case 67: {
                ServerRepository serverRepository = (ServerRepository) this.component.serverRepository.get();
                AuthRepository authRepository = (AuthRepository) this.component.authRepository2.get();
                PlaybackDao historyDao = this.component.getHistoryDao();
                return new ServerIdentityResolver(serverRepository, authRepository, historyDao);
            }
            case 68: {
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                LocalLibraryRepository localLibraryDao = database.localLibraryRepository();
                Checks.requireProvided(localLibraryDao);
                HookRunner hookRunner = (HookRunner) this.component.hookRunner.get();
                // The new CacheRepository is registered for reset in initializers and then
                // returned. Case 60 wraps the cacheRepository slot's object in a new
                // TraktLocalHistorySync.
                CacheRepository cacheRepository = new CacheRepository(localLibraryDao);
                ResetTask resetTask = new ResetTask(cacheRepository, null, 0);
                hookRunner.initializers.add(resetTask);
                return cacheRepository;
            }
            case 69: {
                Context context = this.component.appContextModule.context;
                return new SourceRepository(context);
            }
            case 70: {
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                IconPackDao iconPackDao = database.iconPackDao();
                Checks.requireProvided(iconPackDao);
                return new IconPackRepository(iconPackDao);
            }
            case 71: {
                AppComponent appComponent = this.component;
                Context context = appComponent.appContextModule.context;
                PlayerSettingsStore playerSettings = (PlayerSettingsStore) appComponent.playerSettings.get();
                Object companion = FontCache.Companion;
                // The fonts directory is filesDir/subtitle_fonts. It is resolved here but not
                // created. Unlike the cache directory in case 22, files under filesDir stay until
                // the app deletes them or its data is cleared.
                File filesDir = context.getFilesDir();
                File file = FileExtensions.resolve(filesDir, "subtitle_fonts");
                return new FontCache(file, playerSettings);
            }
            case 72: {
                // The slot names differ from the types they hold: webDavRepository is cast to
                // DanmakuApiClient and webDavLoader to DanmakuMatchStore. The casts are what fix
                // each type. The new repository gets a ClearTask in initializers before it is
                // returned.
                DanmakuApiClient webDavRepository = (DanmakuApiClient) this.component.webDavRepository.get();
                DanmakuMatchStore webDavLoader = (DanmakuMatchStore) this.component.webDavLoader.get();
                MediaIdentityStore historyStore = (MediaIdentityStore) this.component.historyStore.get();
                DanmakuMatchSettingsStore danmakuPreferences = (DanmakuMatchSettingsStore) this.component.danmakuPreferenceStore.get();
                HookRunner hookRunner = (HookRunner) this.component.hookRunner.get();
                DanmakuRepository danmakuRepository = new DanmakuRepository(webDavRepository, webDavLoader, historyStore,
                        danmakuPreferences);
                ClearTask clearTask = new ClearTask(danmakuRepository, null, 1);
                hookRunner.initializers.add(clearTask);
                return danmakuRepository;
            }
            case 73: {
                DiskCache2 diskCache = (DiskCache2) this.component.diskCache.get();
                return new DanmakuApiClient(diskCache, 13);
            }
            case 74: {
                StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                CacheDao cacheDao = database.cacheDao();
                Checks.requireProvided(cacheDao);
                return new DanmakuMatchStore(cacheDao);
            }
            case 75: {
                Context context = this.component.appContextModule.context;
                return new DanmakuMatchSettingsStore(context);
            }
            case 76: {
                ServerRepository serverRepository = (ServerRepository) this.component.serverRepository.get();
                ServerCredentialStore credentialStore = (ServerCredentialStore) this.component.credentialStore2.get();
                EmbyApiClient embyApiClient = (EmbyApiClient) this.component.embyApiClient.get();
                return new EmbyAuthenticator(serverRepository, credentialStore, embyApiClient);
            }
            case 77: {
                // SimklClient reads simklApi, while SimklOAuthClient in case 79 reads simklApi2.
                // Cases 78 and 80 both call createSimklApi with the credentialStore2 slot and the
                // context, and differ only in the boolean.
                SimklApi simklApi = (SimklApi) this.component.simklApi.get();
                SimklOAuthClient simklOAuthClient = (SimklOAuthClient) this.component.simklOAuthClient.get();
                return new SimklClient(simklApi, simklOAuthClient);
            }
            case 78: {
                ServerCredentialStore credentialStore = (ServerCredentialStore) this.component.credentialStore2.get();
                Context context = this.component.appContextModule.context;
                return StreamaUtils.createSimklApi(credentialStore, context, true);
            }
            case 79: {
                ServerCredentialStore credentialStore = (ServerCredentialStore) this.component.credentialStore2.get();
                SimklApi simklApi = (SimklApi) this.component.simklApi2.get();
                return new SimklOAuthClient(credentialStore, simklApi);
            }
            case 80: {
                ServerCredentialStore credentialStore = (ServerCredentialStore) this.component.credentialStore2.get();
                Context context = this.component.appContextModule.context;
                return StreamaUtils.createSimklApi(credentialStore, context, false);
            }
            case 81: {
                IntroDbClient introDbClient = (IntroDbClient) this.component.introDbClient.get();
                return new IntroDbSubmitter(introDbClient);
            }
            case 82: {
                DiskCache2 diskCache = (DiskCache2) this.component.diskCache.get();
                // Connect, read and call timeouts are all 1500 milliseconds, that is 1.5 seconds,
                // far below the 30 seconds of case 5. millis is the TimeUnit.MILLISECONDS set at
                // the top of create2().
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.cache = diskCache.httpCache;
                builder.connectTimeout(1500L, millis);
                builder.readTimeoutMillis = Durations.checkDuration(1500L, millis);
                builder.callTimeoutMillis = Durations.checkDuration(1500L, millis);
                HttpClient3 baseClient = new HttpClient3(builder);
                Json json = JsonFormats.DEFAULT;
                HttpClientBuilder jsonBuilder = new HttpClientBuilder(baseClient);
                JsonTransformer jsonTransformer = new JsonTransformer(3);
                jsonBuilder.interceptors.add(jsonTransformer);
                HttpClient3 client = new HttpClient3(jsonBuilder);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                        .baseUrl(Urls.parse("https://api.theintrodb.org/v3/"))
                        .client(client);
                Pattern pattern = MediaTypes.PATTERN;
                Retrofit retrofit = retrofitBuilder
                        .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaTypeFactory.of("application/json")))
                        .build();
                Object service = retrofit.create(IntroDbClient.class);
                return (IntroDbClient) service;
            }
            case 83: {
                TheOtherDbClient theOtherDbClient = (TheOtherDbClient) this.component.theOtherDbClient.get();
                return new TheOtherDbSource(theOtherDbClient);
            }
            case 84: {
                DiskCache2 diskCache = (DiskCache2) this.component.diskCache.get();
                // The same short-timeout, cached, two-layer client as case 82, built for
                // TheOtherDbClient with its own base URL.
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.cache = diskCache.httpCache;
                builder.connectTimeout(1500L, millis);
                builder.readTimeoutMillis = Durations.checkDuration(1500L, millis);
                builder.callTimeoutMillis = Durations.checkDuration(1500L, millis);
                HttpClient3 baseClient = new HttpClient3(builder);
                Json json = JsonFormats.DEFAULT;
                HttpClientBuilder jsonBuilder = new HttpClientBuilder(baseClient);
                JsonTransformer jsonTransformer = new JsonTransformer(3);
                jsonBuilder.interceptors.add(jsonTransformer);
                HttpClient3 client = new HttpClient3(jsonBuilder);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                        .baseUrl(Urls.parse("https://playback.theotherdb.org/api/")).client(client);
                Pattern pattern = MediaTypes.PATTERN;
                Retrofit retrofit = retrofitBuilder
                        .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaTypeFactory.of("application/json")))
                        .build();
                Object service = retrofit.create(TheOtherDbClient.class);
                return (TheOtherDbClient) service;
            }
            case 85: {
                Context context = this.component.appContextModule.context;
                return new CastManager(context);
            }
            case 86: {
                Context context = this.component.appContextModule.context;
                return new ConnectionStateObserver(context);
            }
            case 87: {
                Context context = this.component.appContextModule.context;
                return new PreferencesRepository(context);
            }
            case 88: {
                DiskCache2 diskCache = (DiskCache2) this.component.diskCache.get();
                // Allows a 120-second read against 30-second connect and write timeouts, and sets
                // no call timeout. The client is used directly, without the JsonTransformer layer
                // the other cached service clients get.
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.cache = diskCache.httpCache;
                TimeUnit seconds = TimeUnit.SECONDS;
                builder.connectTimeout(30L, seconds);
                builder.readTimeoutMillis = Durations.checkDuration(120L, seconds);
                builder.writeTimeoutMillis = Durations.checkDuration(30L, seconds);
                HttpClient3 client = new HttpClient3(builder);
                Json json = JsonFormats.DEFAULT;
                // With baseUrl(String), Retrofit parses the text itself. A malformed URL, or one
                // whose path lacks the trailing slash, throws IllegalArgumentException here.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://api.openai.com/").client(client);
                Pattern pattern = MediaTypes.PATTERN;
                Object service = retrofitBuilder
                        .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaTypeFactory.of("application/json")))
                        .build()
                        .create(ChatCompletionApi.class);
                return (ChatCompletionApi) service;
            }
            case 89: {
                AppComponent appComponent = this.component;
                Context context = appComponent.appContextModule.context;
                ConnectionStateObserver observer = (ConnectionStateObserver) appComponent.connectionStateObserver.get();
                return new YoutubeSource(context, observer);
            }
            case 90: {
                // HomeContentRepository reads homeLoader2, while cases 44 and 91 read homeLoader.
                // Case 91 returns that slot unchanged.
                ScriptHomeLoader homeLoader = (ScriptHomeLoader) this.component.homeLoader2.get();
                HomeSectionLoader homeSectionLoader = (HomeSectionLoader) this.component.homeSectionLoader.get();
                TraktHomeSections traktHomeSections = (TraktHomeSections) this.component.traktHomeSections.get();
                HomeMediaMapper homeMediaMapper = (HomeMediaMapper) this.component.homeMediaMapper.get();
                HomeSectionMapper homeSectionMapper2 = (HomeSectionMapper) this.component.homeSectionMapper2.get();
                HomeCacheStore cacheStore = (HomeCacheStore) this.component.cacheStore.get();
                return new HomeContentRepository(homeLoader, homeSectionLoader, traktHomeSections, homeMediaMapper,
                        homeSectionMapper2, cacheStore);
            }
            case 91: {
                ScriptHomeLoader homeLoader = (ScriptHomeLoader) this.component.homeLoader.get();
                return homeLoader;
            }
            case 92: {
                AuthRepository authRepository = (AuthRepository) this.component.authRepository2.get();
                SettingsStore2 preferencesRepository = (SettingsStore2) this.component.preferencesRepository.get();
                // A new ArtworkResolver is built over the preferencesRepository slot, as in case
                // 44, so the two consumers never share one resolver object.
                ArtworkResolver preferencesMapper = new ArtworkResolver(preferencesRepository);
                HomeCacheStore cacheStore = (HomeCacheStore) this.component.cacheStore.get();
                return new HomeSectionLoader(authRepository, preferencesMapper, cacheStore);
            }
            case 93: {
                TraktCacheRepository traktCacheStore = (TraktCacheRepository) this.component.traktCacheStore.get();
                TraktRefresher homeSectionSource = (TraktRefresher) this.component.homeSectionSource.get();
                return new TraktHomeSections(traktCacheStore, homeSectionSource);
            }
            case 94: {
                // TraktRefresher takes five of the eight arguments SessionRefresher gets in case
                // 60. It leaves out historyDao, the local history sync and the source repository.
                TraktSyncRepository traktStore = (TraktSyncRepository) this.component.traktStore.get();
                TraktAuthManager traktAuthManager = (TraktAuthManager) this.component.traktAuthManager.get();
                TraktCacheRepository traktCacheStore = (TraktCacheRepository) this.component.traktCacheStore.get();
                AddonResolver traktMediaMapper = (AddonResolver) this.component.traktMediaMapper.get();
                ServerIdentityResolver clientHolder = (ServerIdentityResolver) this.component.clientHolder.get();
                return new TraktRefresher(traktStore, traktAuthManager, traktCacheStore, traktMediaMapper,
                        clientHolder);
            }
            case 95: {
                SourceGateway sourceGateway = (SourceGateway) this.component.sourceGateway.get();
                return new HomeSectionMapper(sourceGateway);
            }
            case 96: {
                // The slot named sourceHttpClient holds a SourceRegistry. Cases 97, 101 and 109
                // construct objects of the three types combined here.
                SourceRegistry sourceHttpClient = (SourceRegistry) this.component.sourceHttpClient.get();
                SourceAdapterRegistry registry = (SourceAdapterRegistry) this.component.sourceAdapterRegistry.get();
                SourceCallPolicy policy = (SourceCallPolicy) this.component.sourceCallPolicy.get();
                return new SourceGateway(sourceHttpClient, registry, policy);
            }
            case 97: {
                AppComponent appComponent = this.component;
                // ImmutableSet.of keeps the first occurrence of an element and drops later
                // duplicates. If both sourceRepository slots give the same object, the registry
                // holds one element, not two. A null from either slot throws NullPointerException.
                // Iteration follows insertion order, sourceRepository first.
                ImmutableSet repositories = ImmutableSet.of((ScriptSourceRepository) appComponent.sourceRepository.get(),
                        (ScriptSourceRepository) appComponent.sourceRepository2.get());
                return new SourceRegistry(repositories);
            }
            case 98: {
                ScriptRepository playbackRepository = (ScriptRepository) this.component.playbackRepository.get();
                return new ScriptSourceRepositoryImpl(playbackRepository);
            }
            case 99: {
                AddonRemoteSource addonRepository = (AddonRemoteSource) this.component.addonRepository.get();
                ManifestIndex manifestIndex = (ManifestIndex) this.component.manifestIndex.get();
                StremioSourceAdapterFactory adapterFactory = (StremioSourceAdapterFactory) this.component.stremioSourceAdapterFactory.get();
                return new StremioSourceProvider(addonRepository, manifestIndex, adapterFactory);
            }
            default:
                throw new AssertionError(index);
        }
    }

    /**
     * Dispatches on index / 100 with Java integer division, which truncates toward zero. For
     * example, 143 gives page 1, 57 gives page 0, and 250 gives page 2 and throws at once. An
     * index from -1 to -99 also gives page 0, so it falls through to create2() and fails in its
     * default branch, while -100 gives page -1 and fails here.
     */
    @Override
    public final Object get() {
        int index = this.index;
        // Bindings below 100 are created in create2(), the rest here.
        int page = index / 100;
        if (page != 0) {
            if (page != 1) {
                throw new AssertionError(index);
            }
            // Only 100 to 143 have cases here. Values 144 to 199 pass the page check and then fail
            // in the default branch below.
            switch (index) {
                case 100:
                    return new StremioSourceAdapterFactory();
                case 101: {
                    // The adapter registry is a one-element ImmutableSet holding the
                    // stremioSourceAdapter slot's object. Case 102 shows how a
                    // StremioSourceAdapter is assembled.
                    StremioSourceAdapter adapter = (StremioSourceAdapter) this.component.stremioSourceAdapter.get();
                    ImmutableSet bridge = ImmutableSet.of(adapter);
                    return new SourceAdapterRegistry(bridge);
                }
                case 102: {
                    AppComponent appComponent = this.component;
                    AddonRemoteSource addonRepository = (AddonRemoteSource) appComponent.addonRepository.get();
                    ManifestIndex manifestIndex = (ManifestIndex) appComponent.manifestIndex.get();
                    // A new StremioAddonCatalog is built here from the addonRepository and
                    // manifestIndex slots. It is not a slot of its own, so each adapter from this
                    // case gets its own catalog.
                    StremioAddonCatalog addonCatalog = new StremioAddonCatalog(addonRepository, manifestIndex);
                    StremioProtocolClient protocolClient = (StremioProtocolClient) this.component.protocolClient.get();
                    // protocolClient is read three times: once passed directly, once wrapped in a
                    // StremioMetaAggregator, and once stored in AdapterDependencies. Whether these are one
                    // object depends on how that slot is held. stremioSourceAdapterFactory is
                    // likewise read twice.
                    StremioProtocolClient heldClient = (StremioProtocolClient) this.component.protocolClient.get();
                    StremioMetaAggregator clientHolder = new StremioMetaAggregator(heldClient);
                    AppComponent appComponent2 = this.component;
                    StremioProtocolClient dependencyClient = (StremioProtocolClient) appComponent2.protocolClient.get();
                    StremioSourceAdapterFactory adapterFactory = (StremioSourceAdapterFactory) appComponent2.stremioSourceAdapterFactory.get();
                    DebridLinkResolver featureLoader = (DebridLinkResolver) appComponent2.featureLoader.get();
                    ContentRegionSettings serverSettings = (ContentRegionSettings) appComponent2.serverSettings.get();
                    // AdapterDependencies is made with a no-argument constructor and then filled
                    // field by field. All four fields are set before the object reaches
                    // StremioSourceAdapter.
                    AdapterDependencies dependencies = new AdapterDependencies();
                    dependencies.protocolClient = dependencyClient;
                    dependencies.adapterFactory = adapterFactory;
                    dependencies.featureLoader = featureLoader;
                    dependencies.serverSettings = serverSettings;
                    StremioSourceAdapterFactory adapterFactory2 = (StremioSourceAdapterFactory) this.component.stremioSourceAdapterFactory.get();
                    return new StremioSourceAdapter(addonCatalog, protocolClient, clientHolder, dependencies,
                            adapterFactory2);
                }
                case 103: {
                    Json json = JsonFormats.DEFAULT;
                    // The Ktor HttpClient is built from KtorClientConfigurer over the default JSON
                    // format. A new client is made on every run of this case.
                    HttpClient client = HttpClientJvmKt.HttpClient(new KtorClientConfigurer(json));
                    return new StremioProtocolClient(client);
                }
                case 104: {
                    ServerCredentialStore credentialStore = (ServerCredentialStore) this.component.credentialStore2.get();
                    Map serviceMap = (Map) this.component.serviceMap.get();
                    return new DebridLinkResolver(credentialStore, serviceMap);
                }
                case 105: {
                    Pair3[] entries = new Pair3[2];
                    // The map's keys are not fixed here: each comes from the service's own
                    // getProvider(), with the Torbox entry first and the RealDebrid entry second.
                    // The result is the Map type that case 104 reads from the serviceMap slot.
                    TorboxDebridService torbox = (TorboxDebridService) this.component.torboxDebridService.get();
                    RealDebridService realDebrid = (RealDebridService) this.component.realDebridService.get();
                    DebridProvider torboxKey = torbox.getProvider();
                    entries[0] = new Pair3(torboxKey, torbox);
                    DebridProvider realDebridKey = realDebrid.getProvider();
                    entries[1] = new Pair3(realDebridKey, realDebrid);
                    return Maps.mapOf(entries);
                }
                case 106:
                    return new TorboxDebridService();
                case 107:
                    return new RealDebridService();
                case 108: {
                    Object companion = ContentRegionSettings.Companion;
                    Context context = this.component.appContextModule.context;
                    return new ContentRegionSettings(context);
                }
                case 109:
                    return new SourceCallPolicy();
                case 110: {
                    HomeContentRepository contentRepository = (HomeContentRepository) this.component.homeContentRepository.get();
                    WidgetPageCache rowService = (WidgetPageCache) this.component.widgetPageRowService.get();
                    return new HomeWidgetRepository(contentRepository, rowService);
                }
                case 111: {
                    ScriptBrowseRepository widgetPageCache = (ScriptBrowseRepository) this.component.widgetPageCache.get();
                    ServerRepository serverRepository = (ServerRepository) this.component.serverRepository.get();
                    HomeCacheStore cacheStore = (HomeCacheStore) this.component.cacheStore.get();
                    SourceRegistry sourceHttpClient = (SourceRegistry) this.component.sourceHttpClient.get();
                    return new CombinedStateFlow(widgetPageCache, serverRepository, cacheStore, sourceHttpClient);
                }
                case 112: {
                    ScriptRepository playbackRepository = (ScriptRepository) this.component.playbackRepository.get();
                    SearchService searchService = (SearchService) this.component.searchService2.get();
                    return new ScriptBrowseRepository(playbackRepository, searchService);
                }
                case 113: {
                    SearchService searchService = (SearchService) this.component.searchService.get();
                    return searchService;
                }
                case 114: {
                    SourceGateway sourceGateway = (SourceGateway) this.component.sourceGateway.get();
                    return new SourceDetailLoader(sourceGateway);
                }
                case 115: {
                    SearchService searchService = (SearchService) this.component.searchService.get();
                    return new WidgetSourceRepository(searchService);
                }
                case 116: {
                    HookRunner hookRunner = (HookRunner) this.component.hookRunner.get();
                    // The expiring cache is hooked for both a full clear and a server removal, like
                    // the page caches above.
                    ExpiringCache pageCacheState = new ExpiringCache();
                    ResetTask resetTask = new ResetTask(pageCacheState, null, 1);
                    hookRunner.initializers.add(resetTask);
                    RemovalTask removalTask = new RemovalTask(pageCacheState, null, 3);
                    hookRunner.handlers.add(removalTask);
                    // A third initializer, PendingTask, is added that does not take the cache at
                    // all. It is registered again on each run, alongside the cache's own two
                    // hooks.
                    PendingTask pendingTask = new PendingTask(1, 0, null);
                    hookRunner.initializers.add(pendingTask);
                    return pageCacheState;
                }
                case 117: {
                    AppComponent appComponent = this.component;
                    Context context = appComponent.appContextModule.context;
                    // DownloadScheduler takes six dependencies. The DownloadPreferenceStore
                    // arrives through the slot named retryPolicy, which is the type case 6
                    // constructs.
                    TaskStore taskStore = (TaskStore) appComponent.taskStore.get();
                    OfflineDao mediaDao = this.component.getMediaDao();
                    FileDeleter fileDeleter = (FileDeleter) this.component.fileDeleter.get();
                    WorkManager workManager = (WorkManager) this.component.workManager.get();
                    DownloadPreferenceStore retryPolicy = (DownloadPreferenceStore) this.component.retryPolicy.get();
                    return new DownloadScheduler(context, taskStore, mediaDao, fileDeleter, workManager, retryPolicy);
                }
                case 118: {
                    // WorkManager.getInstance returns the process-wide WorkManager, so this case
                    // creates no object of its own. It throws IllegalStateException if WorkManager
                    // has not been initialized.
                    WorkManager workManager = WorkManager.getInstance(this.component.appContextModule.context);
                    return workManager;
                }
                case 119: {
                    WidgetSourceRepository widgetSourceRepository = (WidgetSourceRepository) this.component.widgetSourceRepository.get();
                    return new ArtworkResolver2(widgetSourceRepository);
                }
                case 120: {
                    HomeWidgetPageRepository pageRepository = (HomeWidgetPageRepository) this.component.homeWidgetPageRepository.get();
                    LibraryPreferenceDao playbackStateRepository = (LibraryPreferenceDao) this.component.playbackStateRepository.get();
                    HomeCacheStore cacheStore = (HomeCacheStore) this.component.cacheStore.get();
                    return new WidgetPageLoader(pageRepository, playbackStateRepository, cacheStore);
                }
                case 121: {
                    PageLoader pageLoader = (PageLoader) this.component.pageLoader.get();
                    return pageLoader;
                }
                case 122: {
                    AppComponent appComponent = this.component;
                    Context context = appComponent.appContextModule.context;
                    IconPackRepository iconPackRepository = (IconPackRepository) appComponent.iconPackRepository.get();
                    return new PageLoader(context, iconPackRepository);
                }
                case 123: {
                    AuthRepository authRepository = (AuthRepository) this.component.authRepository2.get();
                    return new ItemRepository(authRepository);
                }
                case 124: {
                    PlayerSettingsStore playerSettings = (PlayerSettingsStore) this.component.playerSettings.get();
                    SettingsStore2 preferencesRepository = (SettingsStore2) this.component.preferencesRepository.get();
                    ServerRepository serverRepository = (ServerRepository) this.component.serverRepository.get();
                    BackupSource appStore2 = (BackupSource) this.component.appStore2.get();
                    ServerCredentialStore credentialStore2 = (ServerCredentialStore) this.component.credentialStore2.get();
                    // MediaRepository takes ten arguments, two of them ServerCredentialStore
                    // values from different slots: credentialStore2 first, then credentialStore.
                    // Swapping them would still compile, because both have the same type.
                    ServerCredentialStore credentialStore = (ServerCredentialStore) this.component.credentialStore.get();
                    ScriptRepository playbackRepository = (ScriptRepository) this.component.playbackRepository.get();
                    LibraryPreferenceDao playbackStateRepository = (LibraryPreferenceDao) this.component.playbackStateRepository.get();
                    WebdavBackupSettings executorHolder = (WebdavBackupSettings) this.component.executorHolder.get();
                    WebDavClient viewStateHolder = (WebDavClient) this.component.viewStateHolder.get();
                    return new MediaRepository(playerSettings, preferencesRepository, serverRepository, appStore2,
                            credentialStore2, credentialStore, playbackRepository, playbackStateRepository,
                            executorHolder, viewStateHolder);
                }
                case 125: {
                    StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                    ServerPrefs serverPrefs = database.serverPrefs();
                    return new BackupSource(serverPrefs);
                }
                case 126: {
                    Context context = this.component.appContextModule.context;
                    return new WebdavBackupSettings(context);
                }
                case 127:
                    return new WebDavClient();
                case 128: {
                    WidgetSourceRepository widgetSourceRepository = (WidgetSourceRepository) this.component.widgetSourceRepository.get();
                    return new ComponentSearcher(widgetSourceRepository);
                }
                case 129: {
                    SourceGateway sourceGateway = (SourceGateway) this.component.sourceGateway.get();
                    SourceRegistry sourceHttpClient = (SourceRegistry) this.component.sourceHttpClient.get();
                    return new SourceSearcher(sourceGateway, sourceHttpClient);
                }
                case 130: {
                    Context context = this.component.appContextModule.context;
                    return new PreferenceStore3(context);
                }
                case 131:
                    return new AddonListLoader();
                case 132: {
                    StremioProtocolClient protocolClient = (StremioProtocolClient) this.component.protocolClient.get();
                    return new AddonSearchService(protocolClient);
                }
                case 133: {
                    AddonRemoteSource addonRepository = (AddonRemoteSource) this.component.addonRepository.get();
                    ManifestIndex manifestIndex = (ManifestIndex) this.component.manifestIndex.get();
                    // The same Optional steps as case 30. A null from usageTracker throws here,
                    // and a non-null tracker is passed on to AddonRepository2.
                    Optional optional = Optional.of((SourceUsageRepository) this.component.usageTracker.get());
                    Object snapshot = optional.orElse(NoStatsSnapshot.INSTANCE);
                    SourceUsageRepository statsSnapshotHolder = (SourceUsageRepository) snapshot;
                    return new AddonRepository2(addonRepository, manifestIndex, statsSnapshotHolder);
                }
                case 134: {
                    AddonRemoteSource addonRepository = (AddonRemoteSource) this.component.addonRepository.get();
                    ManifestIndex manifestIndex = (ManifestIndex) this.component.manifestIndex.get();
                    // AddonManifestResolver depends on the addonRepository2 slot, of the type case
                    // 133 builds, on top of the same addon source and manifest index slots.
                    AddonSearchService addonSearchService = (AddonSearchService) this.component.addonSearchService.get();
                    AddonRepository2 addonRepository2 = (AddonRepository2) this.component.addonRepository2.get();
                    return new AddonManifestResolver(addonRepository, manifestIndex, addonSearchService,
                            addonRepository2);
                }
                case 135: {
                    StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                    ApiCacheDao apiCacheDao = database.apiCacheDao();
                    Checks.requireProvided(apiCacheDao);
                    return new ApiCacheRepository(apiCacheDao);
                }
                case 136: {
                    AssrtApi assrtApi = (AssrtApi) this.component.assrtApi.get();
                    AppComponent appComponent = this.component;
                    Context context = appComponent.appContextModule.context;
                    ServerCredentialStore credentialStore = (ServerCredentialStore) appComponent.credentialStore2.get();
                    // Besides the AssrtApi, AssrtRepository gets the httpClient slot directly.
                    // Case 137 builds an AssrtApi over that same slot.
                    HttpClient3 httpClient = (HttpClient3) this.component.httpClient.get();
                    return new AssrtRepository(assrtApi, context, credentialStore, httpClient);
                }
                case 137: {
                    HttpClient3 httpClient = (HttpClient3) this.component.httpClient.get();
                    Json json = JsonFormats.DEFAULT;
                    // The slot's HttpClient3 goes to Retrofit as it is, with no disk cache or
                    // JsonTransformer layer added here.
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://api.assrt.net/").client(httpClient);
                    Pattern pattern = MediaTypes.PATTERN;
                    Object service = retrofitBuilder
                            .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaTypeFactory.of("application/json")))
                            .build()
                            .create(AssrtApi.class);
                    return (AssrtApi) service;
                }
                case 138: {
                    // A builder with nothing set, so this code gives the client no disk cache,
                    // interceptors or timeouts.
                    HttpClientBuilder builder = new HttpClientBuilder();
                    return new HttpClient3(builder);
                }
                case 139: {
                    TmdbRepository tmdbRepository = (TmdbRepository) this.component.tmdbRepository.get();
                    ServerCredentialStore credentialStore = (ServerCredentialStore) this.component.credentialStore2.get();
                    return new ModuleTestRunner(tmdbRepository, credentialStore);
                }
                case 140: {
                    HookRunner hookRunner = (HookRunner) this.component.hookRunner.get();
                    CacheMetrics cacheMetrics = new CacheMetrics();
                    // The counter is set before the ClearTask is made, so the metrics object is
                    // complete by the time it is registered and returned.
                    cacheMetrics.counter = new MetricsCounter();
                    ClearTask clearTask = new ClearTask(cacheMetrics, null, 5);
                    hookRunner.initializers.add(clearTask);
                    return cacheMetrics;
                }
                case 141: {
                    AppComponent appComponent = this.component;
                    Context context = appComponent.appContextModule.context;
                    // The PreferencesRepository arrives through the slot named
                    // secureStoreProvider, the type case 87 constructs. A new ChatCompletionClient
                    // around the chatCompletionApi slot is made on every run.
                    PreferencesRepository secureStoreProvider = (PreferencesRepository) appComponent.secureStoreProvider.get();
                    StreamaDatabase database = (StreamaDatabase) this.component.databaseLazy.get();
                    SubtitleDao translationDao = database.subtitleDao();
                    Checks.requireProvided(translationDao);
                    ChatCompletionApi chatCompletionApi = (ChatCompletionApi) this.component.chatCompletionApi.get();
                    return new SubtitleTranslator(context, secureStoreProvider, translationDao, new ChatCompletionClient(chatCompletionApi));
                }
                case 142:
                    return new HttpCallFactoryHolder();
                case 143:
                    return new CommandQueue();
                default:
                    throw new AssertionError(index);
            }
        }
        // Reached only for page 0, that is index 0 to 99, and also -1 to -99, which then fail in
        // create2()'s default branch.
        return create2();
    }
}
