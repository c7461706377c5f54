package unnamed;

import com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository;

import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * Builds one kind of object per id. get() switches on id and creates a new instance on every call,
 * drawing dependencies from providers held by the two graphs.
 */
public final class ServiceProvider implements Provider2 {

    public final int id;
    public final AppComponent component;
    public final AppComponent2 frame;

    /**
     * id is fixed at construction, so an instance always yields the same kind of object. The ids
     * handled below run from 0 to 51.
     */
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
        switch (i) {
            case 0:
                return new OverviewViewModel((EntryStore) appGraph.entryStoreProvider.get());
            case 1:
                // The preferences come from appGraph, but the chat API is read through
                // viewModelGraph.component. A new ChatCompletionClient wraps it on every call.
                return new LoadingState3((PreferencesRepository) appGraph.preferencesRepositoryProvider.get(), new ChatCompletionClient((ChatCompletionApi) viewModelGraph.component.chatCompletionApiProvider.get()));
            case 2:
                return new LoadCommand((EntryStore) appGraph.entryStoreProvider.get(), (CommandQueue) appGraph.commandQueueProvider.get());
            case 3:
                return new CredentialViewModel((ServerCredentialStore) appGraph.serverCredentialStoreProvider.get());
            case 4:
                return new WidgetConfigViewModel2((HomeWidgetPageRepository) appGraph.homeWidgetPageRepositoryProvider.get(), (HomeContentRepository) appGraph.homeContentRepositoryProvider.get(), (HomeWidgetRepository) appGraph.homeWidgetRepositoryProvider.get(), (CombinedStateFlow) appGraph.combinedStateFlowProvider.get(), (AppSettingsStore) appGraph.appSettingsStoreProvider.get());
            case 5:
                return new DebridViewModel((ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), (Map) appGraph.serviceMapProvider.get());
            case 6:
                // Five helpers come from viewModelGraph lazy providers rather than appGraph.
                // createRepository() is invoked once for each DetailViewModel built, as it is in
                // cases 23, 36 and 42.
                return new DetailViewModel((ServerRepository) appGraph.serverRepositoryProvider.get(), (EmbyApiHolder) appGraph.embyApiHolderProvider.get(), (AuthRepository) appGraph.authRepositoryProvider.get(), (StatusHolder) appGraph.statusHolderProvider.get(), (EmbyMapper) viewModelGraph.lazyProvider7.get(), (EmbyServerRepository) viewModelGraph.lazyProvider8.get(), (HeroRowResolver) viewModelGraph.lazyProvider9.get(), (TmdbDetailLoader) viewModelGraph.lazyProvider10.get(), (SourceDetailLoader) appGraph.sourceDetailLoaderProvider.get(), (ForwardItemMapper) viewModelGraph.lazyProvider11.get(), (ExpiringCache) appGraph.expiringCacheProvider.get(), (DownloadScheduler) appGraph.downloadSchedulerProvider.get(), (FileDeleter) appGraph.fileDeleterProvider.get(), (ImageLoader2) appGraph.imageLoaderProvider.get(), (CacheDao) appGraph.cacheDaoProvider.get(), (PlaybackProgressDao) appGraph.playbackProgressDaoProvider.get(), (OfflineMediaHandler) appGraph.offlineMediaHandlerProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get(), (PlayerController) appGraph.playerControllerProvider.get(), (ApiClientHolder) appGraph.apiClientHolderProvider.get(), (TraktAuthManager) appGraph.traktAuthManagerProvider.get(), viewModelGraph.createRepository());
            case 7:
                return new EmbyMapper((EmbyApiHolder) appGraph.embyApiHolderProvider.get());
            case 8:
                return new EmbyServerRepository((ServerRepository) appGraph.serverRepositoryProvider.get(), (LibraryPreferenceDao) appGraph.libraryPreferenceDaoProvider.get(), (AuthRepository) appGraph.authRepositoryProvider.get());
            case 9: {
                // The repository is fetched once, so both bridges call into the same
                // EmbyServerRepository object.
                EmbyServerRepository embyServerRepository = (EmbyServerRepository) viewModelGraph.lazyProvider8.get();
                // The name and descriptor strings identify the bound methods and must change with
                // them if they are renamed or their parameters change. The first integer matches
                // the descriptor's parameter count, continuation included: resolvePrimaryContext
                // takes a String and a Continuation, so 2; fetchDetailWithSources takes four, so
                // 4.
                return new HeroRowResolver(new FunctionBridge(2, embyServerRepository, EmbyServerRepository.class, "resolvePrimaryContext", "resolvePrimaryContext(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3), new FourArgFunctionBridge(4, embyServerRepository, EmbyServerRepository.class, "fetchDetailWithSources", "fetchDetailWithSources(Lcom/lantatro/streama/feature/detail/data/ServerContext;Ljava/lang/String;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0));
            }
            case 10:
                return new TmdbDetailLoader((TmdbRepository) appGraph.tmdbRepositoryProvider.get());
            case 11: {
                // Both repositories are fetched once and shared by the three function objects
                // built below.
                TmdbRepository tmdbRepository = (TmdbRepository) appGraph.tmdbRepositoryProvider.get();
                WidgetSourceRepository widgetSourceRepository = (WidgetSourceRepository) appGraph.widgetSourceRepositoryProvider.get();
                // The same count rule applies: loadDetail takes two strings plus a continuation,
                // so 3; resolveSourceDisplayName takes one string plus a continuation, so 2.
                return new ForwardItemMapper(new LocaleFetchLambda(tmdbRepository), new FunctionReferenceAdapter(3, widgetSourceRepository, WidgetSourceRepository.class, "loadDetail", "loadDetail(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1), new FunctionBridge(2, widgetSourceRepository, WidgetSourceRepository.class, "resolveSourceDisplayName", "resolveSourceDisplayName(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4));
            }
            case 12:
                // appContext is read straight from the appGraph.context field, not through a
                // provider.
                return new DownloadViewModel((TaskStore) appGraph.taskStoreProvider.get(), (FileDeleter) appGraph.fileDeleterProvider.get(), new WorkManagerProvider((androidx.work.WorkManager) appGraph.workManagerProvider.get()), (PreferenceStore2) appGraph.preferenceStoreProvider.get(), appGraph.context.appContext);
            case 13:
                return new IconViewModel(appGraph.context.appContext, (ServerRepository) appGraph.serverRepositoryProvider.get(), (AppSettingsStore) appGraph.appSettingsStoreProvider.get());
            case 14:
                return new HomeCacheViewModel((WidgetPageLoader) appGraph.widgetPageLoaderProvider.get(), (HomeContentRepository) appGraph.homeContentRepositoryProvider.get(), (HomeCacheStore) appGraph.homeCacheStoreProvider.get(), (HomeRepository2) appGraph.homeRepository2Provider.get(), (CombinedStateFlow) appGraph.combinedStateFlowProvider.get(), (ServerRepository) appGraph.serverRepositoryProvider.get(), (AppSettingsStore) appGraph.appSettingsStoreProvider.get(), (HomeCacheSource) appGraph.homeCacheSourceProvider.get());
            case 15:
                return new AddonImportViewModel(appGraph.context.appContext, (ScriptRepository) appGraph.scriptRepositoryProvider.get());
            case 16:
                return new MediaDetailViewModel((ItemRepository) appGraph.itemRepositoryProvider.get());
            case 17:
                return new ConnectionViewModel((ItemRepository) appGraph.itemRepositoryProvider.get(), (ServerRepository) appGraph.serverRepositoryProvider.get());
            case 18:
                return new WidgetConfigViewModel((HomeWidgetPageRepository) appGraph.homeWidgetPageRepositoryProvider.get(), (HomeContentRepository) appGraph.homeContentRepositoryProvider.get(), (CombinedStateFlow) appGraph.combinedStateFlowProvider.get());
            case 19:
                return new HomeMediaViewModel((HomeRepository2) appGraph.homeRepository2Provider.get(), (ServerRepository) appGraph.serverRepositoryProvider.get());
            case 20:
                return new LibraryViewModel((CacheDao) appGraph.cacheDaoProvider.get());
            case 21:
                return new HomeComponentViewModel((ScriptHomeLoader) appGraph.scriptHomeLoaderProvider.get(), (HomeSectionMapper) appGraph.homeSectionMapperProvider.get());
            case 22:
                // HomeCache and its ArtworkResolver are built new for each HomeViewModel, with a
                // separate settingsStoreProvider.get() call. The ScriptHomeLoader here comes from
                // homeScriptLoaderProvider, not the scriptHomeLoaderProvider used in case 21.
                return new HomeViewModel((ServerRepository) appGraph.serverRepositoryProvider.get(), (ItemRepository2) appGraph.itemRepository2Provider.get(), (LibraryPreferenceDao) appGraph.libraryPreferenceDaoProvider.get(), (HomeCacheStore) appGraph.homeCacheStoreProvider.get(), (HomeRepository2) appGraph.homeRepository2Provider.get(), new HomeCache((ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), new ArtworkResolver((SettingsStore2) appGraph.settingsStoreProvider.get())), (SettingsStore2) appGraph.settingsStoreProvider.get(), (ScriptHomeLoader) appGraph.homeScriptLoaderProvider.get(), (HomeWidgetPageRepository) appGraph.homeWidgetPageRepositoryProvider.get(), (WidgetPageLoader) appGraph.widgetPageLoaderProvider.get(), (HomeContentRepository) appGraph.homeContentRepositoryProvider.get());
            case 23:
                return new HotViewModel((HomeRepository) appGraph.homeRepositoryProvider.get(), (ContinueWatchingCache) appGraph.continueWatchingCacheProvider.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), viewModelGraph.createRepository(), (LibraryPreferenceDao) appGraph.libraryPreferenceDaoProvider.get(), (CacheDao) appGraph.cacheDaoProvider.get(), (SettingsStore2) appGraph.settingsStoreProvider.get(), (ResumeItemSaver) appGraph.serverStatsRepository.get());
            case 24:
                return new NodeViewModel(appGraph.context.appContext, (AppSettingsStore) appGraph.appSettingsStoreProvider.get());
            case 25:
                // A new TypedHolder is made per call around the AuthRepository read through
                // viewModelGraph.component.
                return new MediaDetailViewModel2((ItemRepository2) appGraph.itemRepository2Provider.get(), new TypedHolder((AuthRepository) viewModelGraph.component.authRepositoryProvider.get()));
            case 26:
                return new LibraryViewModel2((ItemRepository2) appGraph.itemRepository2Provider.get(), new TypedHolder((AuthRepository) viewModelGraph.component.authRepositoryProvider.get()));
            case 27:
                ServerRepository serverRepository = (ServerRepository) appGraph.serverRepositoryProvider.get();
                // This store comes from credentialStoreProvider, a separate field from the
                // serverCredentialStoreProvider used by the other cases.
                ServerCredentialStore serverCredentialStore = (ServerCredentialStore) appGraph.credentialStoreProvider.get();
                AuthRepository authRepository = (AuthRepository) appGraph.authRepositoryProvider.get();
                EmbyRepository2 embyRepository2 = (EmbyRepository2) appGraph.embyRepositoryProvider.get();
                // This second group is read from viewModelGraph.component and goes only into
                // ResourceHolder2.
                AppComponent parentComponent = viewModelGraph.component;

                EmbyLibraryRepository embyLibraryRepository = (EmbyLibraryRepository) parentComponent.embyLibraryRepositoryProvider.get();
                ServerCredentialStore serverCredentialStore2 = (ServerCredentialStore) parentComponent.credentialStoreProvider.get();
                AuthRepository authRepository2 = (AuthRepository) parentComponent.authRepositoryProvider.get();
                HookRunner hookRunner = (HookRunner) parentComponent.hookRunnerProvider.get();
                // ResourceHolder2 is filled field by field after construction. All four fields are
                // set before it is handed to LibraryPrefContext.
                ResourceHolder2 resourceHolder2 = new ResourceHolder2();
                resourceHolder2.context = embyLibraryRepository;
                resourceHolder2.store = serverCredentialStore2;
                resourceHolder2.queue = authRepository2;
                resourceHolder2.cache = hookRunner;
                return new LibraryPrefContext(serverRepository, serverCredentialStore, authRepository, embyRepository2, resourceHolder2, (LibraryPreferenceDao) appGraph.libraryPreferenceDaoProvider.get());
            case 28:
                return new Combiner((PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get());
            case 29:
                return new ProgressViewModel((ObserverHolder) appGraph.observerHolderProvider.get(), (FileDeleter) appGraph.fileDeleterProvider.get());
            case 30:
                return new BackupViewModel((PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get(), (MediaRepository) appGraph.mediaRepositoryProvider.get(), (BackupSource) appGraph.backupSourceProvider.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), (HookRunner) appGraph.hookRunnerProvider.get(), (FlowSource) appGraph.flowSourceProvider.get(), (FontCache) appGraph.fontCacheProvider.get(), (DiskCache2) appGraph.diskCacheProvider.get());
            case 31:
                AppContextModuleHolder contextHolder = appGraph.context;
                // The set holds exactly two factories, one built on the Simkl API and one on the
                // Trakt managers, both new per call. IntroDbSubmitter is fetched twice: once as an
                // argument and once inside IntentHolder.
                return new MediaViewModel((PlayerController) appGraph.playerControllerProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get(), (FontCache) appGraph.fontCacheProvider.get(), (ServerRepository) appGraph.serverRepositoryProvider.get(), (EmbyApiHolder) appGraph.embyApiHolderProvider.get(), (EmbyAuthenticator) appGraph.embyAuthenticatorProvider.get(), (AuthRepository) appGraph.authRepositoryProvider.get(), (DanmakuRepository) appGraph.danmakuRepositoryProvider.get(), (ApiClientHolder) appGraph.apiClientHolderProvider.get(), (TraktAuthManager) appGraph.traktAuthManagerProvider.get(), FixedSet.of(new CacheTaskFactory((SimklApi) appGraph.simklApiProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get()), new TraktTaskFactory((ApiClientHolder) appGraph.apiClientHolderProvider.get(), (TraktAuthManager) appGraph.traktAuthManagerProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get())), (PlaybackProgressDao) appGraph.playbackProgressDaoProvider.get(), (CacheDao) appGraph.cacheDaoProvider.get(), appGraph.getMediaDao(), (IntroDbSubmitter) appGraph.introDbSubmitterProvider.get(), new IntentHolder((IntroDbSubmitter) appGraph.introDbSubmitterProvider.get(), (IntroDbClient) appGraph.introDbClientProvider.get()), new ContextResourceLoader(contextHolder.appContext), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), (CastManager) appGraph.castManagerProvider.get(), contextHolder.appContext, (Monitor) appGraph.monitorProvider.get());
            case 32:
                return new PlaybackViewModel(appGraph.context.appContext, (ScriptRepository) appGraph.scriptRepositoryProvider.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get());
            case 33:
                return new SearchViewModel((AuthRepository) appGraph.authRepositoryProvider.get());
            case 34:
                return new ViewModelState((ServerRepository) appGraph.serverRepositoryProvider.get(), (LibraryPreferenceDao) appGraph.libraryPreferenceDaoProvider.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), (AuthRepository) appGraph.authRepositoryProvider.get(), (ComponentSearcher) appGraph.componentSearcherProvider.get(), (SourceSearcher) appGraph.sourceSearcherProvider.get(), (PreferenceStore3) appGraph.preferenceStore3Provider.get());
            case 35:
                return new LinkState((SimklOAuthClient) appGraph.simklOAuthClientProvider.get(), (ServerCredentialStore) appGraph.serverCredentialStoreProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get());
            case 36:
                return new StateViewModel((CacheDao) appGraph.cacheDaoProvider.get(), viewModelGraph.createRepository(), (HomeRepository) appGraph.homeRepositoryProvider.get());
            case 37:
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
                return new TmdbMetadataViewModel((TmdbRepository) appGraph.tmdbRepositoryProvider.get(), viewModelGraph.createRepository(), (CacheMetrics) appGraph.statsCacheProvider.get());
            case 43:
                return new CredentialStore((ServerCredentialStore) appGraph.serverCredentialStoreProvider.get());
            case 44:
                return new AccountViewModel((TraktAuthManager) appGraph.traktAuthManagerProvider.get(), (ApiClientHolder) appGraph.apiClientHolderProvider.get(), (HomeRefresher) appGraph.homeRefresherProvider.get(), (PlayerSettingsStore) appGraph.playerSettingsStoreProvider.get(), (SourceRepository) appGraph.networkClientHolder.get());
            case 45:
                return new TraktAuthLauncher((TraktAuthManager) appGraph.traktAuthManagerProvider.get());
            case 46:
                return new StateHolder4((ApiClientHolder) appGraph.apiClientHolderProvider.get(), (TraktAuthManager) appGraph.traktAuthManagerProvider.get(), (HomeRefresher) appGraph.homeRefresherProvider.get());
            case 47:
                return new SessionViewModel((TraktAuthManager) appGraph.traktAuthManagerProvider.get(), (ApiClientHolder) appGraph.apiClientHolderProvider.get());
            case 48:
                return new TraktCacheViewModel((TraktSyncRepository) appGraph.apiClientHolderProvider.get(), (TraktAuthManager) appGraph.traktAuthManagerProvider.get(), (TraktCacheRepository) appGraph.homeRefresherProvider.get(), (AddonResolver) appGraph.traktMediaMapperProvider.get(), (ServerIdentityResolver) appGraph.serverIdentityResolverProvider.get(), (SourceRepository) appGraph.networkClientHolder.get());
            case 49:
                // SubtitleSourceLoader is built new each call from the parent graph's app context
                // and HTTP call factory holder.
                return new TranslationViewModel((SubtitleTranslator) appGraph.subtitleTranslatorProvider.get(), (PreferencesRepository) appGraph.preferencesRepositoryProvider.get(), new SubtitleSourceLoader(viewModelGraph.component.context.appContext, (HttpCallFactoryHolder) viewModelGraph.component.httpCallFactoryHolderProvider.get()));
            case 50:
                return new HomeWidgetViewModel((HomeWidgetPageRepository) appGraph.homeWidgetPageRepositoryProvider.get(), (HomeWidgetRepository) appGraph.homeWidgetRepositoryProvider.get(), (CombinedStateFlow) appGraph.combinedStateFlowProvider.get(), (AppSettingsStore) appGraph.appSettingsStoreProvider.get());
            case 51:
                return new WidgetSettingsViewModel((ScriptRepository) appGraph.scriptRepositoryProvider.get(), new ViewStructureInfo((ServerCredentialStore) viewModelGraph.component.serverCredentialStoreProvider.get()));
            default:
                // Any id outside 0 to 51 fails fast, with the id as the AssertionError message.
                // Each new id needs its own case.
                throw new AssertionError(i);
        }
    }
}
