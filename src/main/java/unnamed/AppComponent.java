package unnamed;

import com.lantatro.streama.core.database.StreamaDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * Single root object implementing all listed interfaces, so one instance can be handed to
 * code that asks for any of them. It owns one provider per binding id, and all of them are built
 * once in the constructor.
 */
public final class AppComponent implements GeneratedComponent, AppEntryPoint, ActivityEntryPoint, ServiceEntryPoint,
        HomeSectionEntryPoint, CachePrewarmEntryPoint {
    /**
     * Points at this same instance. It is set by field initialization before the constructor body
     * runs, so it is already non-null when the providers below receive this.
     */
    public final AppComponent component = this;
    /**
     * The same instance under the name the view model factory reads.
     */
    public final AppComponent self = this;
    /**
     * The only constructor input. The static accessor below reads it.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * The same module under the name the binding provider reads, with its context reachable as a
     * field (the generated code reads it inline).
     */
    public final AppContextModuleHolder appContextModule;
    /**
     * The same holder under the name the view model providers read (context.appContext).
     */
    public final AppContextModuleHolder context;
    // Each provider field is named after the SwitchingProvider id it is built from.
    public final ay5 databaseProvider;
    public final ay5 provider1;
    public final ay5 provider3;
    public final ay5 provider4;
    public final ay5 provider5;
    public final ay5 provider6;
    public final ay5 provider0;
    public final ay5 provider9;
    public final ay5 provider10;
    public final ay5 provider11;
    public final ay5 provider12;
    public final ay5 provider8;
    public final ay5 provider7;
    public final ay5 provider14;
    public final ay5 provider13;
    public final ay5 provider18;
    public final ay5 provider17;
    public final ay5 provider19;
    public final ay5 provider22;
    public final ay5 provider23;
    public final ay5 provider24;
    public final ay5 provider21;
    public final ay5 provider25;
    public final ay5 provider20;
    public final ay5 provider16;
    public final ay5 provider15;
    public final ay5 provider26;
    public final ay5 provider27;
    public final ay5 provider29;
    public final ay5 provider28;
    public final ay5 provider31;
    public final ay5 provider33;
    public final ay5 provider32;
    public final ay5 provider36;
    public final ay5 provider38;
    public final ay5 provider37;
    public final ay5 provider35;
    public final ay5 provider34;
    public final ay5 provider30;
    public final ay5 provider40;
    public final ay5 provider39;
    public final ay5 provider41;
    public final ay5 provider42;
    public final ay5 provider43;
    public final ay5 provider46;
    public final ay5 provider47;
    public final ay5 provider50;
    public final ay5 provider49;
    public final ay5 provider48;
    public final ay5 provider45;
    public final ay5 provider51;
    public final ay5 provider52;
    public final ay5 provider44;
    public final ay5 provider53;
    public final ay5 provider56;
    public final ay5 provider57;
    public final ay5 provider55;
    public final ay5 provider58;
    public final ay5 provider59;
    public final ay5 provider64;
    public final ay5 provider63;
    public final ay5 provider62;
    public final ay5 provider65;
    public final ay5 provider61;
    public final ay5 provider66;
    public final ay5 provider67;
    public final ay5 provider68;
    public final ay5 provider69;
    public final ay5 provider60;
    public final ay5 provider54;
    public final ay5 provider70;
    public final ay5 provider71;
    public final ay5 provider73;
    public final ay5 provider74;
    public final ay5 provider75;
    public final ay5 provider72;
    public final ay5 provider76;
    public final ay5 provider78;
    public final ay5 provider80;
    public final ay5 provider79;
    public final ay5 provider77;
    public final ay5 provider82;
    public final ay5 provider81;
    public final ay5 provider84;
    public final ay5 provider83;
    public final ay5 provider85;
    public final ay5 provider86;
    public final ay5 provider87;
    public final ay5 provider88;
    public final ay5 provider89;
    public final ay5 provider91;
    public final ay5 provider92;
    public final ay5 provider94;
    public final ay5 provider93;
    public final ay5 provider98;
    public final ay5 provider100;
    public final ay5 provider99;
    public final ay5 provider97;
    public final ay5 provider103;
    public final ay5 provider106;
    public final ay5 provider107;
    public final ay5 provider105;
    public final ay5 provider104;
    public final ay5 provider108;
    public final ay5 provider102;
    public final ay5 provider101;
    public final ay5 provider109;
    public final ay5 provider96;
    public final ay5 provider95;
    public final ay5 provider90;
    public final ay5 provider110;
    public final ay5 provider113;
    public final ay5 provider112;
    public final ay5 provider111;
    public final ay5 provider114;
    public final ay5 provider115;
    public final ay5 provider116;
    public final ay5 provider118;
    public final ay5 provider117;
    public final ay5 provider119;
    public final ay5 provider120;
    public final ay5 provider122;
    public final ay5 provider121;
    public final ay5 provider123;
    public final ay5 provider125;
    public final ay5 provider126;
    public final ay5 provider127;
    public final ay5 provider124;
    public final ay5 provider128;
    public final ay5 provider129;
    public final ay5 provider130;
    public final ay5 provider131;
    public final ay5 provider132;
    public final ay5 provider133;
    public final ay5 provider134;
    public final ay5 provider135;
    public final ay5 provider138;
    public final ay5 provider137;
    public final ay5 provider136;
    public final ay5 provider139;
    public final ay5 provider140;
    public final ay5 provider141;
    public final ay5 provider142;
    public final ay5 provider143;

    // The providers again, under the names the graph's readers use (BindingProvider, ServiceProvider,
    // AppComponent2, StreamaApplication and the entry points). Each is the very provider of the id
    // field it is set from, so a binding reached under any of its names is the same instance.
    public final ay5 downloadWorkerProvider;
    /**
     * The offline library (binding 3) under the names the view model graph reads it: the offline
     * library view model's repository (case 29) and the detail view model's offline handler (case 6).
     */
    public final ay5 observerHolderProvider;
    public final ay5 offlineMediaHandlerProvider;
    /**
     * The icon pack repository (binding 70) under the name the icon pack store (binding 122) reads it.
     */
    public final ay5 iconPackRepository;
    public final ay5 taskStore;
    public final ay5 taskStoreProvider;
    public final ay5 databaseLazy;
    public final ay5 fileDeleter;
    public final ay5 fileDeleterProvider;
    public final ay5 retryPolicy;
    public final ay5 imageCacheWorkerProvider;
    public final ay5 preferenceStore;
    public final ay5 clock;
    public final ay5 imageLoaderProvider;
    public final ay5 deviceIdentity;
    public final ay5 keepAliveWorkerProvider;
    public final ay5 serverRepository;
    public final ay5 serverRepositoryLazy;
    public final ay5 serverRepositoryProvider;
    public final ay5 authRepository2;
    public final ay5 authRepositoryLazy;
    public final ay5 authRepositoryProvider;
    public final ay5 authRepository;
    public final ay5 embyLibraryRepository;
    public final ay5 embyLibraryRepositoryProvider;
    public final ay5 hookRunner;
    public final ay5 hookRunnerProvider;
    public final ay5 credentialStore;
    public final ay5 credentialStore2;
    public final ay5 apiClientFactory;
    public final ay5 embyApiClient;
    public final ay5 diskCache;
    public final ay5 diskCacheProvider;
    public final ay5 pageCacheLoader;
    public final ay5 pageCache;
    public final ay5 imageCacheManager;
    public final ay5 statusHolderProvider;
    public final ay5 preferencesRepository;
    public final ay5 preferencesRepositoryProvider;
    public final ay5 settingsStoreProvider;
    public final ay5 imageCacheInterceptorProvider;
    public final ay5 imageCacheAccessTracker;
    public final ay5 cacheIndexStoreProvider;
    public final ay5 flowSourceProvider;
    public final ay5 addonSyncManagerProvider;
    public final ay5 addonRepository;
    public final ay5 addonRemoteSourceProvider;
    public final ay5 manifestIndex;
    public final ay5 secureStore;
    public final ay5 usageTracker;
    public final ay5 sourceUsageRepositoryProvider;
    public final ay5 homeWidgetPageRepository;
    public final ay5 homeWidgetPageRepositoryProvider;
    public final ay5 playbackStateRepository;
    public final ay5 widgetPageRowService;
    public final ay5 cacheStore;
    public final ay5 playerViewHolder;
    public final ay5 playerSettings;
    public final ay5 playerSettingsStoreProvider;
    public final ay5 historyStore;
    public final ay5 homeRepository2Provider;
    public final ay5 homeLoader;
    public final ay5 playbackRepository;
    public final ay5 searchService;
    public final ay5 homeMediaMapper;
    public final ay5 tmdbRepository;
    public final ay5 tmdbRepositoryProvider;
    public final ay5 tmdbService;
    public final ay5 memoryCache;
    public final ay5 serverStatsRepository;
    public final ay5<ScopedTaskRunner> scopedTaskRunnerProvider;
    public final ay5 homeSectionMapper;
    public final ay5 homeSectionMapperProvider;
    public final ay5 itemRepository;
    public final ay5 itemRepositoryProvider;
    public final ay5 itemRepository2;
    public final ay5 itemRepository2Provider;
    public final ay5 continueWatchingCache;
    public final ay5 continueWatchingCacheProvider;
    public final ay5 traktCacheStore;
    public final ay5 traktSyncRepository;
    public final ay5 traktStore;
    public final ay5 traktApi;
    public final ay5 traktAuthManager;
    public final ay5 traktAuthManagerProvider;
    public final ay5 traktApi2;
    public final ay5 progressStore;
    public final ay5 traktMediaMapper;
    public final ay5 traktMediaMapperProvider;
    public final ay5 clientHolder;
    public final ay5 cacheRepository;
    public final ay5 networkClientHolder;
    public final ay5 fontCacheProvider;
    public final ay5 danmakuRepositoryProvider;
    public final ay5 webDavRepository;
    public final ay5 webDavLoader;
    public final ay5 danmakuPreferenceStore;
    public final ay5 embyAuthenticatorProvider;
    public final ay5 simklApi;
    public final ay5 simklOAuthClient;
    public final ay5 simklOAuthClientProvider;
    public final ay5 simklApi2;
    public final ay5 introDbSubmitterProvider;
    public final ay5 introDbClient;
    public final ay5 introDbClientProvider;
    public final ay5 theOtherDbClient;
    public final ay5 connectionStateObserver;
    public final ay5 secureStoreProvider;
    public final ay5 chatCompletionApi;
    public final ay5 chatCompletionApiProvider;
    public final ay5 homeContentRepository;
    public final ay5 homeContentRepositoryProvider;
    public final ay5 homeLoader2;
    public final ay5 homeSectionLoader;
    public final ay5 traktHomeSections;
    public final ay5 homeSectionSource;
    public final ay5 homeSectionMapper2;
    public final ay5 sourceGateway;
    public final ay5 sourceHttpClient;
    public final ay5 sourceRepository;
    public final ay5 sourceRepository2;
    public final ay5 stremioSourceAdapterFactory;
    public final ay5 sourceAdapterRegistry;
    public final ay5 stremioSourceAdapter;
    public final ay5 protocolClient;
    public final ay5 serviceMap;
    public final ay5 serviceMapProvider;
    public final ay5 featureLoader;
    public final ay5 serverSettings;
    public final ay5 torboxDebridService;
    public final ay5 realDebridService;
    public final ay5 sourceCallPolicy;
    public final ay5 homeWidgetRepositoryProvider;
    public final ay5 widgetPageCache;
    public final ay5 searchService2;
    public final ay5 sourceDetailLoaderProvider;
    public final ay5 widgetSourceRepository;
    public final ay5 widgetSourceRepositoryProvider;
    public final ay5 downloadSchedulerProvider;
    public final ay5 workManager;
    public final ay5 workManagerProvider;
    public final ay5 widgetPageLoaderProvider;
    public final ay5 pageLoader;
    public final ay5 appStore2;
    public final ay5 executorHolder;
    public final ay5 viewStateHolder;
    public final ay5 sourceSearcherProvider;
    public final ay5 addonSearchService;
    public final ay5 addonSearchServiceProvider;
    public final ay5 addonRepository2;
    public final ay5 addonRepositoryProvider;
    public final ay5 addonManifestResolverProvider;
    public final ay5 assrtRepositoryProvider;
    public final ay5 assrtApi;
    public final ay5 httpClient;
    public final ay5 subtitleTranslatorProvider;
    // Names the view model providers (ServiceProvider) and the activity injector read.
    public final ay5 apiClientHolderProvider;
    public final ay5 playerControllerProvider;
    public final ay5 playerViewHolderProvider;
    public final ay5 serverCredentialStoreProvider;
    public final ay5 credentialStoreProvider;
    public final ay5 simklApiProvider;
    public final ay5 preferenceStoreProvider;
    public final ay5 embyApiHolderProvider;
    public final ay5 homeCacheStoreProvider;
    public final ay5 combinedStateFlowProvider;
    public final ay5 scriptHomeLoaderProvider;
    public final ay5 homeScriptLoaderProvider;
    public final ay5 moduleTestRunnerProvider;
    public final ay5 serverIdentityResolverProvider;
    public final ay5 homeRefresherProvider;
    public final ay5 embyRepositoryProvider;
    public final ay5 mediaRepositoryProvider;
    public final ay5 backupSourceProvider;
    public final ay5 scriptRepositoryProvider;
    public final ay5 expiringCacheProvider;
    public final ay5 homeRepositoryProvider;
    public final ay5 libraryPreferenceDaoProvider;
    public final ay5 monitorProvider;
    public final ay5 componentSearcherProvider;
    public final ay5 preferenceStore3Provider;
    public final ay5 appSettingsStoreProvider;
    public final ay5 castManagerProvider;
    public final ay5 authServiceProvider;
    public final ay5 addonCatalogClientProvider;
    public final ay5 httpCallFactoryHolderProvider;
    public final ay5 statsCacheProvider;
    public final ay5 entryStoreProvider;
    public final ay5 commandQueueProvider;
    /**
     * DAO bindings the view models take through a provider: unscoped, so each get() asks the
     * database (id 2) for its DAO, as the component's DAO methods do.
     */
    public final ay5 cacheDaoProvider;
    public final ay5 playbackProgressDaoProvider;
    /**
     * MainActivity's DataStoreHolder: unscoped, so each get() builds one over the application
     * context (every instance holds the same DataStore).
     */
    public final ay5 dataStoreHolderProvider;

    /**
     * Providers are assigned in the listed order, not in id order. Each SwitchingProvider or
     * Outlines.provider call receives this before the constructor has finished. No provider may be
     * resolved until the constructor returns, because fields assigned later are still null at that
     * point.
     */
    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.appContextModule = new AppContextModuleHolder(applicationContextModule);
        this.context = this.appContextModule;
        databaseProvider = Outlines.provider(this, 2);
        // Ids 1, 3, 61, 81, 83, 96, 98, 99, 102, 117 and 135 are wrapped by vo1.a, and ids 0, 7
        // and 13 by tu6.a. Every other id goes through Outlines.provider. Moving an id to another
        // style changes which wrapper it gets.
        provider1 = vo1.a(new SwitchingProvider(this, 1));
        provider3 = vo1.a(new SwitchingProvider(this, 3));
        provider4 = Outlines.provider(this, 4);
        provider5 = Outlines.provider(this, 5);
        provider6 = Outlines.provider(this, 6);
        // When this line runs, ids 1 and 3 through 6 are already assigned. Likewise id 7 follows
        // ids 8 through 12 and id 13 follows id 14. Reordering these lines changes which fields
        // are set when each wrapper is built.
        provider0 = tu6.a(new SwitchingProvider(this, 0));
        provider9 = Outlines.provider(this, 9);
        provider10 = Outlines.provider(this, 10);
        provider11 = Outlines.provider(this, 11);
        provider12 = Outlines.provider(this, 12);
        provider8 = Outlines.provider(this, 8);
        provider7 = tu6.a(new SwitchingProvider(this, 7));
        provider14 = Outlines.provider(this, 14);
        provider13 = tu6.a(new SwitchingProvider(this, 13));
        provider18 = Outlines.provider(this, 18);
        provider17 = Outlines.provider(this, 17);
        provider19 = Outlines.provider(this, 19);
        provider22 = Outlines.provider(this, 22);
        provider23 = Outlines.provider(this, 23);
        provider24 = Outlines.provider(this, 24);
        provider21 = Outlines.provider(this, 21);
        provider25 = Outlines.provider(this, 25);
        provider20 = Outlines.provider(this, 20);
        provider16 = Outlines.provider(this, 16);
        provider15 = Outlines.provider(this, 15);
        provider26 = Outlines.provider(this, 26);
        provider27 = Outlines.provider(this, 27);
        provider29 = Outlines.provider(this, 29);
        provider28 = Outlines.provider(this, 28);
        provider31 = Outlines.provider(this, 31);
        provider33 = Outlines.provider(this, 33);
        provider32 = Outlines.provider(this, 32);
        provider36 = Outlines.provider(this, 36);
        provider38 = Outlines.provider(this, 38);
        provider37 = Outlines.provider(this, 37);
        provider35 = Outlines.provider(this, 35);
        provider34 = Outlines.provider(this, 34);
        provider30 = Outlines.provider(this, 30);
        provider40 = Outlines.provider(this, 40);
        provider39 = Outlines.provider(this, 39);
        provider41 = Outlines.provider(this, 41);
        provider42 = Outlines.provider(this, 42);
        provider43 = Outlines.provider(this, 43);
        provider46 = Outlines.provider(this, 46);
        provider47 = Outlines.provider(this, 47);
        provider50 = Outlines.provider(this, 50);
        provider49 = Outlines.provider(this, 49);
        provider48 = Outlines.provider(this, 48);
        provider45 = Outlines.provider(this, 45);
        provider51 = Outlines.provider(this, 51);
        provider52 = Outlines.provider(this, 52);
        provider44 = Outlines.provider(this, 44);
        provider53 = Outlines.provider(this, 53);
        provider56 = Outlines.provider(this, 56);
        provider57 = Outlines.provider(this, 57);
        provider55 = Outlines.provider(this, 55);
        provider58 = Outlines.provider(this, 58);
        provider59 = Outlines.provider(this, 59);
        provider64 = Outlines.provider(this, 64);
        provider63 = Outlines.provider(this, 63);
        provider62 = Outlines.provider(this, 62);
        provider65 = Outlines.provider(this, 65);
        provider61 = vo1.a(new SwitchingProvider(this, 61));
        provider66 = Outlines.provider(this, 66);
        provider67 = Outlines.provider(this, 67);
        provider68 = Outlines.provider(this, 68);
        provider69 = Outlines.provider(this, 69);
        provider60 = Outlines.provider(this, 60);
        provider54 = Outlines.provider(this, 54);
        provider70 = Outlines.provider(this, 70);
        provider71 = Outlines.provider(this, 71);
        provider73 = Outlines.provider(this, 73);
        provider74 = Outlines.provider(this, 74);
        provider75 = Outlines.provider(this, 75);
        provider72 = Outlines.provider(this, 72);
        provider76 = Outlines.provider(this, 76);
        provider78 = Outlines.provider(this, 78);
        provider80 = Outlines.provider(this, 80);
        provider79 = Outlines.provider(this, 79);
        provider77 = Outlines.provider(this, 77);
        provider82 = Outlines.provider(this, 82);
        provider81 = vo1.a(new SwitchingProvider(this, 81));
        provider84 = Outlines.provider(this, 84);
        provider83 = vo1.a(new SwitchingProvider(this, 83));
        provider85 = Outlines.provider(this, 85);
        provider86 = Outlines.provider(this, 86);
        provider87 = Outlines.provider(this, 87);
        provider88 = Outlines.provider(this, 88);
        provider89 = Outlines.provider(this, 89);
        provider91 = Outlines.provider(this, 91);
        provider92 = Outlines.provider(this, 92);
        provider94 = Outlines.provider(this, 94);
        provider93 = Outlines.provider(this, 93);
        provider98 = vo1.a(new SwitchingProvider(this, 98));
        provider100 = Outlines.provider(this, 100);
        provider99 = vo1.a(new SwitchingProvider(this, 99));
        provider97 = Outlines.provider(this, 97);
        provider103 = Outlines.provider(this, 103);
        provider106 = Outlines.provider(this, 106);
        provider107 = Outlines.provider(this, 107);
        provider105 = Outlines.provider(this, 105);
        provider104 = Outlines.provider(this, 104);
        provider108 = Outlines.provider(this, 108);
        provider102 = vo1.a(new SwitchingProvider(this, 102));
        provider101 = Outlines.provider(this, 101);
        provider109 = Outlines.provider(this, 109);
        provider96 = vo1.a(new SwitchingProvider(this, 96));
        provider95 = Outlines.provider(this, 95);
        provider90 = Outlines.provider(this, 90);
        provider110 = Outlines.provider(this, 110);
        provider113 = Outlines.provider(this, 113);
        provider112 = Outlines.provider(this, 112);
        provider111 = Outlines.provider(this, 111);
        provider114 = Outlines.provider(this, 114);
        provider115 = Outlines.provider(this, 115);
        provider116 = Outlines.provider(this, 116);
        provider118 = Outlines.provider(this, 118);
        provider117 = vo1.a(new SwitchingProvider(this, 117));
        provider119 = Outlines.provider(this, 119);
        provider120 = Outlines.provider(this, 120);
        provider122 = Outlines.provider(this, 122);
        provider121 = Outlines.provider(this, 121);
        provider123 = Outlines.provider(this, 123);
        provider125 = Outlines.provider(this, 125);
        provider126 = Outlines.provider(this, 126);
        provider127 = Outlines.provider(this, 127);
        provider124 = Outlines.provider(this, 124);
        provider128 = Outlines.provider(this, 128);
        provider129 = Outlines.provider(this, 129);
        provider130 = Outlines.provider(this, 130);
        provider131 = Outlines.provider(this, 131);
        provider132 = Outlines.provider(this, 132);
        provider133 = Outlines.provider(this, 133);
        provider134 = Outlines.provider(this, 134);
        provider135 = vo1.a(new SwitchingProvider(this, 135));
        provider138 = Outlines.provider(this, 138);
        provider137 = Outlines.provider(this, 137);
        provider136 = Outlines.provider(this, 136);
        provider139 = Outlines.provider(this, 139);
        provider140 = Outlines.provider(this, 140);
        provider141 = Outlines.provider(this, 141);
        provider142 = Outlines.provider(this, 142);
        provider143 = Outlines.provider(this, 143);
        // Each reader name is set from its id field once all ids are assigned.
        downloadWorkerProvider = provider0;
        observerHolderProvider = provider3;
        offlineMediaHandlerProvider = provider3;
        iconPackRepository = provider70;
        taskStore = provider1;
        taskStoreProvider = provider1;
        databaseLazy = databaseProvider;
        fileDeleter = provider4;
        fileDeleterProvider = provider4;
        retryPolicy = provider6;
        imageCacheWorkerProvider = provider7;
        preferenceStore = provider9;
        clock = provider10;
        imageLoaderProvider = provider11;
        deviceIdentity = provider12;
        keepAliveWorkerProvider = provider13;
        serverRepository = provider14;
        serverRepositoryLazy = provider14;
        serverRepositoryProvider = provider14;
        authRepository2 = provider15;
        authRepositoryLazy = provider15;
        authRepositoryProvider = provider15;
        authRepository = provider16;
        embyLibraryRepository = provider17;
        embyLibraryRepositoryProvider = provider17;
        hookRunner = provider18;
        hookRunnerProvider = provider18;
        credentialStore = provider19;
        credentialStore2 = provider19;
        apiClientFactory = provider20;
        embyApiClient = provider21;
        diskCache = provider22;
        diskCacheProvider = provider22;
        pageCacheLoader = provider23;
        pageCache = provider24;
        imageCacheManager = provider25;
        statusHolderProvider = provider26;
        preferencesRepository = provider27;
        preferencesRepositoryProvider = provider87;
        settingsStoreProvider = provider27;
        imageCacheInterceptorProvider = provider28;
        imageCacheAccessTracker = provider29;
        // The image cache manager (id 8) is the FlowSource that the application and the backup
        // screen read; id 29 is the access tracker only.
        cacheIndexStoreProvider = provider8;
        flowSourceProvider = provider8;
        addonSyncManagerProvider = provider30;
        addonRepository = provider31;
        addonRemoteSourceProvider = provider31;
        manifestIndex = provider32;
        secureStore = provider33;
        usageTracker = provider34;
        sourceUsageRepositoryProvider = provider34;
        homeWidgetPageRepository = provider35;
        homeWidgetPageRepositoryProvider = provider35;
        playbackStateRepository = provider36;
        widgetPageRowService = provider37;
        cacheStore = provider38;
        playerViewHolder = provider39;
        playerSettings = provider40;
        playerSettingsStoreProvider = provider40;
        historyStore = provider42;
        homeRepository2Provider = provider44;
        homeLoader = provider45;
        playbackRepository = provider46;
        searchService = provider47;
        homeMediaMapper = provider48;
        tmdbRepository = provider49;
        tmdbRepositoryProvider = provider49;
        tmdbService = provider50;
        memoryCache = provider51;
        serverStatsRepository = provider52;
        scopedTaskRunnerProvider = provider54;
        homeSectionMapper = provider55;
        homeSectionMapperProvider = provider95;
        itemRepository = provider56;
        // The view models' ItemRepository is the one built over AuthRepository (id 123).
        itemRepositoryProvider = provider123;
        itemRepository2 = provider57;
        itemRepository2Provider = provider57;
        continueWatchingCache = provider58;
        continueWatchingCacheProvider = provider58;
        traktCacheStore = provider59;
        traktSyncRepository = provider60;
        traktStore = provider61;
        traktApi = provider62;
        traktAuthManager = provider63;
        traktAuthManagerProvider = provider63;
        traktApi2 = provider64;
        progressStore = provider65;
        traktMediaMapper = provider66;
        traktMediaMapperProvider = provider66;
        clientHolder = provider67;
        cacheRepository = provider68;
        networkClientHolder = provider69;
        fontCacheProvider = provider71;
        danmakuRepositoryProvider = provider72;
        webDavRepository = provider73;
        webDavLoader = provider74;
        danmakuPreferenceStore = provider75;
        embyAuthenticatorProvider = provider76;
        simklApi = provider78;
        simklOAuthClient = provider79;
        simklOAuthClientProvider = provider79;
        simklApi2 = provider80;
        introDbSubmitterProvider = provider81;
        introDbClient = provider82;
        introDbClientProvider = provider82;
        theOtherDbClient = provider84;
        connectionStateObserver = provider86;
        secureStoreProvider = provider87;
        chatCompletionApi = provider88;
        chatCompletionApiProvider = provider88;
        homeContentRepository = provider90;
        homeContentRepositoryProvider = provider90;
        homeLoader2 = provider91;
        homeSectionLoader = provider92;
        traktHomeSections = provider93;
        homeSectionSource = provider94;
        homeSectionMapper2 = provider95;
        sourceGateway = provider96;
        sourceHttpClient = provider97;
        sourceRepository = provider98;
        sourceRepository2 = provider99;
        stremioSourceAdapterFactory = provider100;
        sourceAdapterRegistry = provider101;
        stremioSourceAdapter = provider102;
        protocolClient = provider103;
        serviceMap = provider105;
        serviceMapProvider = provider105;
        featureLoader = provider104;
        serverSettings = provider108;
        torboxDebridService = provider106;
        realDebridService = provider107;
        sourceCallPolicy = provider109;
        homeWidgetRepositoryProvider = provider110;
        widgetPageCache = provider112;
        searchService2 = provider113;
        sourceDetailLoaderProvider = provider114;
        widgetSourceRepository = provider115;
        widgetSourceRepositoryProvider = provider115;
        downloadSchedulerProvider = provider117;
        workManager = provider118;
        workManagerProvider = provider118;
        widgetPageLoaderProvider = provider120;
        pageLoader = provider122;
        appStore2 = provider125;
        executorHolder = provider126;
        viewStateHolder = provider127;
        sourceSearcherProvider = provider129;
        addonSearchService = provider132;
        addonSearchServiceProvider = provider132;
        addonRepository2 = provider133;
        addonRepositoryProvider = provider133;
        addonManifestResolverProvider = provider134;
        assrtRepositoryProvider = provider136;
        assrtApi = provider137;
        httpClient = provider138;
        subtitleTranslatorProvider = provider141;
        apiClientHolderProvider = provider61;
        playerControllerProvider = provider39;
        playerViewHolderProvider = provider39;
        serverCredentialStoreProvider = provider19;
        credentialStoreProvider = provider19;
        simklApiProvider = provider78;
        preferenceStoreProvider = provider6;
        embyApiHolderProvider = provider21;
        homeCacheStoreProvider = provider38;
        combinedStateFlowProvider = provider111;
        scriptHomeLoaderProvider = provider45;
        homeScriptLoaderProvider = provider91;
        moduleTestRunnerProvider = provider139;
        serverIdentityResolverProvider = provider67;
        homeRefresherProvider = provider59;
        embyRepositoryProvider = provider20;
        mediaRepositoryProvider = provider124;
        backupSourceProvider = provider125;
        scriptRepositoryProvider = provider46;
        expiringCacheProvider = provider116;
        homeRepositoryProvider = provider55;
        libraryPreferenceDaoProvider = provider36;
        monitorProvider = provider41;
        componentSearcherProvider = provider128;
        preferenceStore3Provider = provider130;
        appSettingsStoreProvider = provider121;
        castManagerProvider = provider85;
        authServiceProvider = provider135;
        addonCatalogClientProvider = provider131;
        httpCallFactoryHolderProvider = provider142;
        statsCacheProvider = provider140;
        entryStoreProvider = provider43;
        commandQueueProvider = provider143;
        cacheDaoProvider = () -> {
            CacheDao dao = ((StreamaDatabase) this.databaseProvider.get()).cacheDao();
            Preconditions.checkNotNullFromProvides(dao);
            return dao;
        };
        playbackProgressDaoProvider = provider56;
        dataStoreHolderProvider = () -> new DataStoreHolder(this.appContextModule.context);
    }

    /**
     * Static form of the module getter, for callers that hold only a component reference.
     */
    public static ApplicationContextModule getApplicationContextModule(AppComponent component) {
        return component.applicationContextModule;
    }

    /**
     * The same getter under the name the binding provider calls.
     */
    public static ApplicationContextModule getAppContextModule(AppComponent component) {
        return component.applicationContextModule;
    }

    /**
     * Each call resolves the database through id 2 and asks it for the DAO. The cast fails with
     * ClassCastException if that provider yields anything other than a StreamaDatabase.
     */
    public final OfflineDao mediaDao() {
        StreamaDatabase database = (StreamaDatabase) this.databaseProvider.get();
        OfflineDao dao = database.offlineDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Same pattern as mediaDao. Nothing is cached in this class, so every call goes back through
     * the provider.
     */
    public final PlaybackDao playbackDao() {
        StreamaDatabase database = (StreamaDatabase) this.databaseProvider.get();
        PlaybackDao dao = database.playbackDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * Same pattern again. All three DAOs come from whatever instance id 2 supplies.
     */
    public final EmbyServerDao serverDao() {
        StreamaDatabase database = (StreamaDatabase) this.databaseProvider.get();
        EmbyServerDao dao = database.embyServerDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * The media DAO under the name its readers call; the media DAO is the offline media one.
     */
    public final OfflineDao getMediaDao() {
        return mediaDao();
    }

    /**
     * The playback DAO under the name its readers call: the watch history is the playback progress.
     */
    public final PlaybackDao getHistoryDao() {
        return playbackDao();
    }

    /**
     * Same pattern as mediaDao, for the image cache access index.
     */
    public final ImageCacheAccessDao getWatchDao() {
        StreamaDatabase database = (StreamaDatabase) this.databaseProvider.get();
        ImageCacheAccessDao dao = database.pagerHolder();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /**
     * AppEntryPoint's accessor: the ServerRepository binding (id 14).
     */
    @Override
    public ServerRepository serverRepository() {
        return (ServerRepository) this.serverRepositoryProvider.get();
    }

    /**
     * AppEntryPoint's accessor: the LibraryPreferenceDao binding (id 36).
     */
    @Override
    public LibraryPreferenceDao libraryPreferenceDao() {
        return (LibraryPreferenceDao) this.libraryPreferenceDaoProvider.get();
    }

    /**
     * ServiceEntryPoint's accessor: the PlayerController binding (id 39).
     */
    @Override
    public PlayerController playerController() {
        return (PlayerController) this.playerControllerProvider.get();
    }

    /**
     * HomeSectionEntryPoint's accessor: the HomeWidgetPageRepository binding (id 35).
     */
    @Override
    public com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository homeSectionPinner() {
        return (com.lantatro.streama.feature.home.widget.HomeWidgetPageRepository) this.homeWidgetPageRepositoryProvider.get();
    }

    /**
     * CachePrewarmEntryPoint's accessors: the ContinueWatchingCache (id 58) and TraktCacheRepository
     * (id 59) bindings.
     */
    @Override
    public ContinueWatchingCache cacheWarmer() {
        return (ContinueWatchingCache) this.continueWatchingCacheProvider.get();
    }

    @Override
    public TraktCacheRepository mediaCache() {
        return (TraktCacheRepository) this.traktCacheStore.get();
    }
}
