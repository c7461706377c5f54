/*
 * Returns one object per call for a numbered slot. get() switches on the id fixed at construction,
 * and for ids 0 to 51 it returns a view model or helper built from dependencies fetched through
 * the two components' providers. Most arguments come from appGraph. Some cases instead read from
 * viewModelGraph, through its lazyProvider fields, its createRepository() or its own component
 * field. Nothing is cached here, so each get() runs its whole case again, including every provider
 * get() it names, and any other id ends in an AssertionError.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository;

import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * Both components are only stored here and read inside get(), so their providers are asked for
 * dependencies when get() runs, not when this object is made.
 */
public final class ServiceProvider implements dagger.internal.Provider {

    /**
     * Chooses the case in get(). Ids 0 to 51 are handled, and the value cannot change once set.
     */
    public final int id;
    public final AppComponent component;
    /**
     * Feeds the cases that use lazyProvider7 to lazyProvider11, createRepository() or its own
     * component field instead of appGraph.
     */
    public final AppComponent2 frame;

    public ServiceProvider(AppComponent appGraph, AppComponent2 viewModelGraph, int i) {
        this.component = appGraph;
        this.frame = viewModelGraph;
        this.id = i;
    }

    @Override
    public final Object get() {
        AppComponent2 viewModelGraph = this.frame;
        AppComponent appGraph = this.component;
        int i = this.id;
        // Java evaluates constructor arguments left to right, so a provider that throws stops the
        // case before its constructor runs and nothing partial is returned.
        switch (i) {
            case 0:
                return new OverviewViewModel((EntryStore) appGraph.entryStoreProvider.get());
            case 1:
                // The ChatCompletionApi comes from viewModelGraph.component, not appGraph, and a
                // new ChatCompletionClient wraps it on each call.
                return new LoadingState3((PreferencesRepository) appGraph.preferencesRepositoryProvider.get(), new ChatCompletionClient((ChatCompletionApi) viewModelGraph.component.chatCompletionApiProvider.get()));
            case 2:
                // EntryStore comes from the same provider case 0 uses, with a CommandQueue beside
                // it.
                return new LoadCommand((EntryStore) appGraph.entryStoreProvider.get(), (CommandQueue) appGraph.commandQueueProvider.get());
            case 3:
                return new CredentialViewModel((ServerCredentialStore) appGraph.serverCredentialStoreProvider.get());
            case 4:
                // appSettingsStoreProvider's value is cast to PageLoader here and in cases 13, 14,
                // 24 and 50, and any other type fails with ClassCastException at the cast.
                return new WidgetConfigViewModel2((HomeWidgetPageRepository) appGraph.homeWidgetPageRepositoryProvider.get(), (HomeContentRepository) appGraph.homeContentRepositoryProvider.get(), (HomeWidgetRepository) appGraph.homeWidgetRepositoryProvider.get(), (CombinedStateFlow) appGraph.combinedStateFlowProvider.get(), (PageLoader) appGraph.appSettingsStoreProvider.get());
            case 5:
                // The cast to a raw Map checks only that the value is a Map, not its key and value
                // types.
                return new DebridViewModel((ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), (Map) appGraph.serviceMapProvider.get());
            case 6:
                // Five arguments come from viewModelGraph.lazyProvider7 to lazyProvider11, and
                // createRepository() runs once for each DetailViewModel. apiClientHolderProvider's
                // value is cast to TraktSyncRepository here and in case 48, but to ApiClientHolder
                // in cases 31, 44, 46 and 47, so that one object must be an instance of both
                // types.
                return new DetailViewModel((ServerRepository) appGraph.serverRepositoryProvider.get(), (EmbyApiClient) appGraph.embyApiHolderProvider.get(), (AuthRepository) appGraph.authRepositoryProvider.get(), (StatusHolder) appGraph.statusHolderProvider.get(), (EmbyMapper) viewModelGraph.lazyProvider7.get(), (EmbyServerRepository) viewModelGraph.lazyProvider8.get(), (HeroRowResolver) viewModelGraph.lazyProvider9.get(), (TmdbDetailLoader) viewModelGraph.lazyProvider10.get(), (SourceDetailLoader) appGraph.sourceDetailLoaderProvider.get(), (ForwardItemMapper) viewModelGraph.lazyProvider11.get(), (ExpiringCache) appGraph.expiringCacheProvider.get(), (DownloadScheduler) appGraph.downloadSchedulerProvider.get(), (FileDeleter) appGraph.fileDeleterProvider.get(), (AppContextHolder) appGraph.imageLoaderProvider.get(), (CacheDao) appGraph.cacheDaoProvider.get(), (PlaybackProgressDao) appGraph.playbackProgressDaoProvider.get(), (ThreadLocalHolder) appGraph.offlineMediaHandlerProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get(), (PlayerController) appGraph.playerControllerProvider.get(), (TraktSyncRepository) appGraph.apiClientHolderProvider.get(), (TraktAuthManager) appGraph.traktAuthManagerProvider.get(), viewModelGraph.createRepository());
            case 7:
                // EmbyMapper is the type case 6 reads from lazyProvider7. Cases 8 and 10 likewise
                // build the types case 6 reads from lazyProvider8 and lazyProvider10.
                return new EmbyMapper((EmbyApiClient) appGraph.embyApiHolderProvider.get());
            case 8:
                return new EmbyServerRepository((ServerRepository) appGraph.serverRepositoryProvider.get(), (LibraryPreferenceDao) appGraph.libraryPreferenceDaoProvider.get(), (AuthRepository) appGraph.authRepositoryProvider.get());
            case 9: {
                // Reads the repository through lazyProvider8 rather than building one, so the
                // resolver is bound to whatever that provider returns.
                EmbyServerRepository embyServerRepository = (EmbyServerRepository) viewModelGraph.lazyProvider8.get();
                // The two function objects are bound references to its resolvePrimaryContext and
                // fetchDetailWithSources (built in Kotlin by DetailBindings).
                return DetailBindings.heroRowResolver(embyServerRepository);
            }
            case 10:
                // Uses the same tmdbRepositoryProvider as cases 11 and 42.
                return new TmdbDetailLoader((TmdbRepository) appGraph.tmdbRepositoryProvider.get());
            case 11: {
                TmdbRepository tmdbRepository = (TmdbRepository) appGraph.tmdbRepositoryProvider.get();
                WidgetSourceRepository widgetSourceRepository = (WidgetSourceRepository) appGraph.widgetSourceRepositoryProvider.get();
                // The two function objects are bound references to the widget source repository's
                // resolveScript and resolveTitle (built in Kotlin by DetailBindings).
                return DetailBindings.forwardItemMapper(tmdbRepository, widgetSourceRepository);
            }
            case 12:
                // A new WorkManagerProvider wraps the WorkManager on each call, and the app
                // context comes from appGraph.context directly rather than through a provider.
                return new DownloadViewModel((TaskStore) appGraph.taskStoreProvider.get(), (FileDeleter) appGraph.fileDeleterProvider.get(), new WorkManagerProvider((androidx.work.WorkManager) appGraph.workManagerProvider.get()), (PreferenceStore2) appGraph.preferenceStoreProvider.get(), appGraph.context.appContext);
            case 13:
                return new IconViewModel(appGraph.context.appContext, (ServerRepository) appGraph.serverRepositoryProvider.get(), (PageLoader) appGraph.appSettingsStoreProvider.get());
            case 14:
                // All eight arguments are read from appGraph providers, and HomeCacheStore,
                // HomeRepository2 and WidgetPageLoader come from the same providers case 22 uses.
                return new HomeCacheViewModel((WidgetPageLoader) appGraph.widgetPageLoaderProvider.get(), (HomeContentRepository) appGraph.homeContentRepositoryProvider.get(), (HomeCacheStore) appGraph.homeCacheStoreProvider.get(), (HomeRepository2) appGraph.homeRepository2Provider.get(), (CombinedStateFlow) appGraph.combinedStateFlowProvider.get(), (ServerRepository) appGraph.serverRepositoryProvider.get(), (PageLoader) appGraph.appSettingsStoreProvider.get(), (HomeWidgetRepository) appGraph.homeWidgetRepositoryProvider.get());
            case 15:
                // Like StatusViewModel in case 32, this takes the app context together with the
                // ScriptRepository.
                return new AddonImportViewModel(appGraph.context.appContext, (ScriptRepository) appGraph.scriptRepositoryProvider.get());
            case 16:
                return new MediaDetailViewModel((ItemRepository) appGraph.itemRepositoryProvider.get());
            case 17:
                // ItemRepository comes from the same provider case 16 uses.
                return new ConnectionViewModel((ItemRepository) appGraph.itemRepositoryProvider.get(), (ServerRepository) appGraph.serverRepositoryProvider.get());
            case 18:
                // Reads three of the providers case 4 uses, leaving out HomeWidgetRepository and
                // the PageLoader.
                return new WidgetConfigViewModel((HomeWidgetPageRepository) appGraph.homeWidgetPageRepositoryProvider.get(), (HomeContentRepository) appGraph.homeContentRepositoryProvider.get(), (CombinedStateFlow) appGraph.combinedStateFlowProvider.get());
            case 19:
                return new HomeMediaViewModel((HomeRepository2) appGraph.homeRepository2Provider.get(), (ServerRepository) appGraph.serverRepositoryProvider.get());
            case 20:
                // The database from databaseProvider is cast and asked for
                // localLibraryRepository() on every call, and case 31 does the same.
                return new LibraryViewModel(((com.lantatro.streama.core.database.StreamaDatabase) appGraph.databaseProvider.get()).localLibraryRepository());
            case 21:
                return new HomeComponentViewModel((ScriptHomeLoader) appGraph.scriptHomeLoaderProvider.get(), (HomeSectionMapper) appGraph.homeSectionMapperProvider.get());
            case 22:
                // ScriptHomeLoader comes from homeScriptLoaderProvider here but from
                // scriptHomeLoaderProvider in case 21. settingsStoreProvider is read twice, once
                // for the ArtworkResolver inside the new HomeCache and once as a direct argument.
                return new HomeViewModel((ServerRepository) appGraph.serverRepositoryProvider.get(), (ItemRepository2) appGraph.itemRepository2Provider.get(), (LibraryPreferenceDao) appGraph.libraryPreferenceDaoProvider.get(), (HomeCacheStore) appGraph.homeCacheStoreProvider.get(), (HomeRepository2) appGraph.homeRepository2Provider.get(), new HomeCache((ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), new ArtworkResolver((SettingsStore2) appGraph.settingsStoreProvider.get())), (SettingsStore2) appGraph.settingsStoreProvider.get(), (ScriptHomeLoader) appGraph.homeScriptLoaderProvider.get(), (HomeWidgetPageRepository) appGraph.homeWidgetPageRepositoryProvider.get(), (WidgetPageLoader) appGraph.widgetPageLoaderProvider.get(), (HomeContentRepository) appGraph.homeContentRepositoryProvider.get());
            case 23:
                // Like cases 6, 36 and 42, this calls viewModelGraph.createRepository() on every
                // get(). cacheRepository and serverStatsRepository are read with get() like the
                // provider fields.
                return new HotViewModel((HomeRepository) appGraph.homeRepositoryProvider.get(), (ContinueWatchingCache) appGraph.continueWatchingCacheProvider.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), viewModelGraph.createRepository(), (LibraryPreferenceDao) appGraph.libraryPreferenceDaoProvider.get(), (CacheRepository) appGraph.cacheRepository.get(), (SettingsStore2) appGraph.settingsStoreProvider.get(), (ResumeItemSaver) appGraph.serverStatsRepository.get());
            case 24:
                return new NodeViewModel(appGraph.context.appContext, (PageLoader) appGraph.appSettingsStoreProvider.get());
            case 25:
                // A new ItemArtRepository is made per call around the AuthRepository read through
                // viewModelGraph.component.
                return new MediaDetailViewModel2((ItemRepository2) appGraph.itemRepository2Provider.get(), new ItemArtRepository((AuthRepository) viewModelGraph.component.authRepositoryProvider.get()));
            case 26:
                return new LibraryViewModel2((ItemRepository2) appGraph.itemRepository2Provider.get(), new ItemArtRepository((AuthRepository) viewModelGraph.component.authRepositoryProvider.get()));
            case 27:
                ServerRepository serverRepository = (ServerRepository) appGraph.serverRepositoryProvider.get();
                // This ServerCredentialStore comes from credentialStoreProvider, not from the
                // serverCredentialStoreProvider that most other cases read.
                ServerCredentialStore serverCredentialStore = (ServerCredentialStore) appGraph.credentialStoreProvider.get();
                AuthRepository authRepository = (AuthRepository) appGraph.authRepositoryProvider.get();
                ApiClientFactory embyRepository2 = (ApiClientFactory) appGraph.embyRepositoryProvider.get();
                // This second group is read from viewModelGraph.component and goes only into
                // ServerRemovalServices.
                AppComponent parentComponent = viewModelGraph.component;

                // These four reads all happen before the holder is made, in the same order its
                // fields are then filled.
                EmbyLibraryRepository embyLibraryRepository = (EmbyLibraryRepository) parentComponent.embyLibraryRepositoryProvider.get();
                ServerCredentialStore serverCredentialStore2 = (ServerCredentialStore) parentComponent.credentialStoreProvider.get();
                AuthRepository authRepository2 = (AuthRepository) parentComponent.authRepositoryProvider.get();
                HookRunner hookRunner = (HookRunner) parentComponent.hookRunnerProvider.get();
                // ServerRemovalServices is filled field by field after construction. All four fields are
                // set before it is handed to LibraryPrefContext.
                ServerRemovalServices resourceHolder2 = new ServerRemovalServices();
                // The field names do not follow the types. context takes the library repository,
                // store the credential store, queue the auth repository and cache the hook runner.
                resourceHolder2.context = embyLibraryRepository;
                resourceHolder2.store = serverCredentialStore2;
                resourceHolder2.queue = authRepository2;
                resourceHolder2.cache = hookRunner;
                return new LibraryPrefContext(serverRepository, serverCredentialStore, authRepository, embyRepository2, resourceHolder2, (LibraryPreferenceDao) appGraph.libraryPreferenceDaoProvider.get());
            case 28:
                // The mpv custom config editor's view model (Combiner here; MpvConfigStore, its fuller form).
                return new MpvConfigStore((PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get(), DecoderStateStore.shared);
            case 29:
                return new OfflineMediaHandler((ThreadLocalHolder) appGraph.observerHolderProvider.get(), (FileDeleter) appGraph.fileDeleterProvider.get());
            case 30:
                // WebdavBackupSettings is read from executorHolder, and all eight arguments come
                // from appGraph.
                return new BackupViewModel((PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get(), (MediaRepository) appGraph.mediaRepositoryProvider.get(), (WebdavBackupSettings) appGraph.executorHolder.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), (HookRunner) appGraph.hookRunnerProvider.get(), (FlowSource) appGraph.flowSourceProvider.get(), (FontCache) appGraph.fontCacheProvider.get(), (DiskCache2) appGraph.diskCacheProvider.get());
            case 31:
                AppContextModuleHolder contextHolder = appGraph.context;
                // Set.of throws IllegalArgumentException if the two task factories are equal, and
                // it returns an unmodifiable set. The repeated reads (playerSettingsStoreProvider
                // three times, serverCredentialStoreProvider and introDbSubmitterProvider twice
                // each) are separate get() calls, and whether they return one instance depends on
                // those providers. contextHolder keeps appGraph.context in a local for its two
                // uses.
                return new MediaViewModel((PlayerController) appGraph.playerControllerProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get(), (FontCache) appGraph.fontCacheProvider.get(), (ServerRepository) appGraph.serverRepositoryProvider.get(), (EmbyApiClient) appGraph.embyApiHolderProvider.get(), (EmbyAuthenticator) appGraph.embyAuthenticatorProvider.get(), (AuthRepository) appGraph.authRepositoryProvider.get(), (DanmakuRepository) appGraph.danmakuRepositoryProvider.get(), (ApiClientHolder) appGraph.apiClientHolderProvider.get(), (TraktAuthManager) appGraph.traktAuthManagerProvider.get(), java.util.Set.of(new CacheTaskFactory((SimklApi) appGraph.simklApiProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get()), new TraktTaskFactory((TraktSyncRepository) appGraph.apiClientHolderProvider.get(), (TraktAuthManager) appGraph.traktAuthManagerProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get())), (PlaybackProgressDao) appGraph.playbackProgressDaoProvider.get(), ((com.lantatro.streama.core.database.StreamaDatabase) appGraph.databaseProvider.get()).localLibraryRepository(), appGraph.getMediaDao(), (IntroDbSubmitter) appGraph.introDbSubmitterProvider.get(), new IntentHolder((IntroDbSubmitter) appGraph.introDbSubmitterProvider.get(), (IntroDbClient) appGraph.introDbClientProvider.get()), new ContextResourceLoader(contextHolder.appContext), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), (CastManager) appGraph.castManagerProvider.get(), contextHolder.appContext, (CoroutineHolder) appGraph.monitorProvider.get());
            case 32:
                return new StatusViewModel(appGraph.context.appContext, (ScriptRepository) appGraph.scriptRepositoryProvider.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get());
            case 33:
                return new SearchViewModel((AuthRepository) appGraph.authRepositoryProvider.get());
            case 34:
                return new ViewModelState((ServerRepository) appGraph.serverRepositoryProvider.get(), (LibraryPreferenceDao) appGraph.libraryPreferenceDaoProvider.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), (AuthRepository) appGraph.authRepositoryProvider.get(), (ComponentSearcher) appGraph.componentSearcherProvider.get(), (SourceSearcher) appGraph.sourceSearcherProvider.get(), (PreferenceStore3) appGraph.preferenceStore3Provider.get());
            case 35:
                return new LinkState((SimklOAuthClient) appGraph.simklOAuthClientProvider.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get());
            case 36:
                return new StateViewModel((CacheDao) appGraph.cacheDaoProvider.get(), viewModelGraph.createRepository(), (HomeRepository) appGraph.homeRepositoryProvider.get());
            case 37:
                // AddonRemoteSource, AddonSearchService and AddonRepository2 come from the same
                // providers case 38 reads, and addonCatalogClientProvider's value is cast to
                // AddonListLoader.
                return new StreamViewModel((AddonListLoader) appGraph.addonCatalogClientProvider.get(), (AddonSearchService) appGraph.addonSearchServiceProvider.get(), (AddonRepository2) appGraph.addonRepositoryProvider.get(), (AddonRemoteSource) appGraph.addonRemoteSourceProvider.get());
            case 38:
                return new AddonsViewModel((AddonRemoteSource) appGraph.addonRemoteSourceProvider.get(), (AddonSearchService) appGraph.addonSearchServiceProvider.get(), (AddonRepository2) appGraph.addonRepositoryProvider.get(), (AddonManifestResolver) appGraph.addonManifestResolverProvider.get(), (SourceUsageRepository) appGraph.sourceUsageRepositoryProvider.get());
            case 39:
                return new AuthViewModel((ApiCacheRepository) appGraph.authServiceProvider.get(), (AssrtRepository) appGraph.assrtRepositoryProvider.get());
            case 40:
                return new IntroDbViewModel((ServerCredentialStore) appGraph.serverCredentialStoreProvider.get());
            case 41:
                return new TmdbFilterViewModel((ModuleTestRunner) appGraph.moduleTestRunnerProvider.get());
            case 42:
                // CacheMetrics is read from statsCacheProvider, and createRepository() runs again
                // for each TmdbMetadataViewModel.
                return new TmdbMetadataViewModel((TmdbRepository) appGraph.tmdbRepositoryProvider.get(), viewModelGraph.createRepository(), (CacheMetrics) appGraph.statsCacheProvider.get());
            case 43:
                return new CredentialStore((ServerCredentialStore) appGraph.serverCredentialStoreProvider.get());
            case 44:
                // homeRefresherProvider's value is cast to HomeRefresher here and in case 46 but
                // to TraktCacheRepository in case 48, so one object must be both.
                // networkClientHolder's value is cast to SourceRepository here and in case 48.
                return new AccountViewModel((TraktAuthManager) appGraph.traktAuthManagerProvider.get(), (ApiClientHolder) appGraph.apiClientHolderProvider.get(), (HomeRefresher) appGraph.homeRefresherProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get(), (SourceRepository) appGraph.networkClientHolder.get());
            case 45:
                return new TraktAuthLauncher((TraktAuthManager) appGraph.traktAuthManagerProvider.get());
            case 46:
                return new StateHolder4((ApiClientHolder) appGraph.apiClientHolderProvider.get(), (TraktAuthManager) appGraph.traktAuthManagerProvider.get(), (HomeRefresher) appGraph.homeRefresherProvider.get());
            case 47:
                return new SessionViewModel((TraktAuthManager) appGraph.traktAuthManagerProvider.get(), (ApiClientHolder) appGraph.apiClientHolderProvider.get());
            case 48:
                // apiClientHolderProvider, homeRefresherProvider and networkClientHolder are also
                // read in case 44, and the first two are cast to other types there.
                // traktMediaMapperProvider supplies the AddonResolver.
                return new TraktCacheViewModel((TraktSyncRepository) appGraph.apiClientHolderProvider.get(), (TraktAuthManager) appGraph.traktAuthManagerProvider.get(), (TraktCacheRepository) appGraph.homeRefresherProvider.get(), (AddonResolver) appGraph.traktMediaMapperProvider.get(), (ServerIdentityResolver) appGraph.serverIdentityResolverProvider.get(), (SourceRepository) appGraph.networkClientHolder.get());
            case 49:
                // A new SubtitleSourceLoader is built per call from viewModelGraph.component's app
                // context and HttpCallFactoryHolder, while the other two arguments come from
                // appGraph.
                return new TranslationViewModel((SubtitleTranslator) appGraph.subtitleTranslatorProvider.get(), (PreferencesRepository) appGraph.preferencesRepositoryProvider.get(), new SubtitleSourceLoader(viewModelGraph.component.context.appContext, (HttpCallFactoryHolder) viewModelGraph.component.httpCallFactoryHolderProvider.get()));
            case 50:
                // Reads the same providers as case 4 except homeContentRepositoryProvider.
                return new HomeWidgetViewModel((HomeWidgetPageRepository) appGraph.homeWidgetPageRepositoryProvider.get(), (HomeWidgetRepository) appGraph.homeWidgetRepositoryProvider.get(), (CombinedStateFlow) appGraph.combinedStateFlowProvider.get(), (PageLoader) appGraph.appSettingsStoreProvider.get());
            case 51:
                // Unlike case 32, this ServerCredentialStore is read through
                // viewModelGraph.component instead of appGraph.
                return new WidgetSettingsViewModel((ScriptRepository) appGraph.scriptRepositoryProvider.get(), (ServerCredentialStore) viewModelGraph.component.serverCredentialStoreProvider.get());
            default:
                // Reached only for an id outside 0 to 51. The id becomes the error's message, and
                // nothing is built.
                throw new AssertionError(i);
        }
    }
}
